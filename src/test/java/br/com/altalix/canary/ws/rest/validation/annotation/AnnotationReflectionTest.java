/*
 * Reads the annotations back by reflection from the parameters of a small resource method, and from
 * a request field, as a REST service's reflective code would.
 */
package br.com.altalix.canary.ws.rest.validation.annotation;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/**
 * Each test reads one annotation at a fixed parameter position of resource, so the positions in
 * the tests must be updated if the parameter list changes.
 */
class AnnotationReflectionTest {

  static class Request {
    @Validatable
    Object address;
  }

  /**
   * Never called. Its fourteen annotated parameters exist only to be read by reflection, numbered
   * from 0 for id to 13 for request.
   */
  static void resource(
      @Required String id,
      @RequiredDateGt("birthDate") String hireDate,
      @RequiredDateLt("hireDate") String birthDate,
      @RequiredDateLt(value = "today", pattern = "dd/MM/yyyy") String issueDate,
      @RequiredIfNull("email") String phone,
      @RequiredIfNotNull("phone") String areaCode,
      @RequiredIfAllNull({ "phone", "email" }) String address,
      @RequiredIfAllNotNull({ "street", "city" }) String zipCode,
      @RequiredIfAnyNull({ "cpf", "cnpj", "passport" }) String foreignId,
      @RequiredIfAnyNotNull({ "zipCode", "street" }) String city,
      @RequiredSize(minSize = 3, maxSize = 80) String name,
      @RequiredSize String nickname,
      @RequiredXOR({ "cpf", "cnpj" }) String document,
      @Validatable Request request) { }

  private static <A extends Annotation> A on(int position, Class<A> type) {
    // Looks the method up by name because getDeclaredMethods has no defined order. get() throws if
    // no method named resource is found.
    Method resource = Arrays.stream(AnnotationReflectionTest.class.getDeclaredMethods())
        .filter(method -> method.getName().equals("resource")).findFirst().get();
    // getAnnotation returns null when the parameter lacks that type, and the next assertion turns
    // that into a failure naming the type and position.
    A annotation = resource.getParameters()[position].getAnnotation(type);
    assertNotNull(annotation, type.getSimpleName() + " on parameter " + position);
    return annotation;
  }

  @Test
  void requiredIsFoundOnItsParameter() {
    // Passes as long as the lookup finds the annotation, because on already asserts it is not
    // null.
    on(0, Required.class);
  }

  @Test
  void dateComparisonsNameTheOtherFieldAndCarryThePattern() {
    assertEquals("birthDate", on(1, RequiredDateGt.class).value());
    // hireDate gives no pattern, so this checks the declared default. Position 3 shows that an
    // explicit pattern replaces it.
    assertEquals("yyyy-MM-dd", on(1, RequiredDateGt.class).pattern());
    assertEquals("hireDate", on(2, RequiredDateLt.class).value());
    assertEquals("yyyy-MM-dd", on(2, RequiredDateLt.class).pattern());
    assertEquals("dd/MM/yyyy", on(3, RequiredDateLt.class).pattern());
  }

  @Test
  void nullConditionsNameOneOtherField() {
    assertEquals("email", on(4, RequiredIfNull.class).value());
    assertEquals("phone", on(5, RequiredIfNotNull.class).value());
  }

  @Test
  void allAndAnyConditionsKeepTheirFieldsInOrder() {
    // assertArrayEquals compares order too, so the same names in another order would fail. For
    // example, position 9 must keep zipCode before street.
    assertArrayEquals(new String[] { "phone", "email" }, on(6, RequiredIfAllNull.class).value());
    assertArrayEquals(new String[] { "street", "city" }, on(7, RequiredIfAllNotNull.class).value());
    assertArrayEquals(new String[] { "cpf", "cnpj", "passport" }, on(8, RequiredIfAnyNull.class).value());
    assertArrayEquals(new String[] { "zipCode", "street" }, on(9, RequiredIfAnyNotNull.class).value());
  }

  @Test
  void sizeCarriesGivenBoundsOrZero() {
    // Position 10 sets both bounds, while position 11 sets neither, so its asserts check that both
    // defaults are zero.
    assertEquals(3d, on(10, RequiredSize.class).minSize());
    assertEquals(80d, on(10, RequiredSize.class).maxSize());
    assertEquals(0d, on(11, RequiredSize.class).minSize());
    assertEquals(0d, on(11, RequiredSize.class).maxSize());
  }

  @Test
  void xorCarriesItsFields() {
    assertArrayEquals(new String[] { "cpf", "cnpj" }, on(12, RequiredXOR.class).value());
  }

  @Test
  void validatableIsFoundOnParameterAndField() throws NoSuchFieldException {
    // Request's field is read with getDeclaredField, which throws NoSuchFieldException if address
    // is renamed.
    on(13, Validatable.class);
    assertNotNull(Request.class.getDeclaredField("address").getAnnotation(Validatable.class));
  }
}
