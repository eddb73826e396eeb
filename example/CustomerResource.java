/*
 * Example REST-style resource whose parameters carry every validation annotation, with a main that
 * reads them back by reflection as a service's validator would. Run it after `mvn -B verify` with
 * java -cp target/classes example/CustomerResource.java
 */
package example;

import br.com.altalix.canary.ws.rest.validation.annotation.Required;
import br.com.altalix.canary.ws.rest.validation.annotation.RequiredDateGt;
import br.com.altalix.canary.ws.rest.validation.annotation.RequiredDateLt;
import br.com.altalix.canary.ws.rest.validation.annotation.RequiredIfAllNotNull;
import br.com.altalix.canary.ws.rest.validation.annotation.RequiredIfAllNull;
import br.com.altalix.canary.ws.rest.validation.annotation.RequiredIfAnyNotNull;
import br.com.altalix.canary.ws.rest.validation.annotation.RequiredIfAnyNull;
import br.com.altalix.canary.ws.rest.validation.annotation.RequiredIfNotNull;
import br.com.altalix.canary.ws.rest.validation.annotation.RequiredIfNull;
import br.com.altalix.canary.ws.rest.validation.annotation.RequiredSize;
import br.com.altalix.canary.ws.rest.validation.annotation.RequiredXOR;
import br.com.altalix.canary.ws.rest.validation.annotation.Validatable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Declares an update method whose twelve parameters each carry one validation annotation, and a
 * main that prints those annotations by reflection.
 */
public class CustomerResource {

  public static class Address {
    public String street;
  }

  public static class CustomerRequest {
    @Validatable
    public Address address;
  }

  /**
   * The body is empty because only the parameter annotations matter. Positions printed by main
   * count from 0, so id is parameter 0 and request is parameter 11.
   */
  public void update(
      @Required String id,
      @RequiredDateGt("birthDate") String hireDate,
      @RequiredDateLt(value = "hireDate", pattern = "dd/MM/yyyy") String birthDate,
      @RequiredIfNull("email") String phone,
      @RequiredIfNotNull("phone") String areaCode,
      @RequiredIfAllNull({ "phone", "email" }) String address,
      @RequiredIfAllNotNull({ "street", "city" }) String zipCode,
      @RequiredIfAnyNull({ "cpf", "cnpj" }) String passport,
      @RequiredIfAnyNotNull({ "street", "zipCode" }) String city,
      @RequiredSize(minSize = 3, maxSize = 80) String name,
      @RequiredXOR({ "cpf", "cnpj" }) String document,
      @Validatable CustomerRequest request) { }

  public static void main(String[] args) throws Exception {
    // getDeclaredMethods also returns private and static methods such as main and describe, so the
    // name check below keeps only update.
    for (Method method : CustomerResource.class.getDeclaredMethods()) {
      if (!method.getName().equals("update")) {
        continue;
      }
      // getParameters returns parameters in declaration order, and the printed position relies on
      // that order.
      Parameter[] parameters = method.getParameters();
      for (int position = 0; position < parameters.length; position++) {
        // A parameter with several annotations prints one line for each, and a parameter with none
        // prints nothing.
        for (Annotation annotation : parameters[position].getAnnotations()) {
          System.out.println("parameter " + position + ": " + describe(annotation));
        }
      }
    }
    // getDeclaredFields covers only fields declared in CustomerRequest itself, not inherited ones.
    for (Field field : CustomerRequest.class.getDeclaredFields()) {
      for (Annotation annotation : field.getAnnotations()) {
        System.out.println("field CustomerRequest." + field.getName() + ": " + describe(annotation));
      }
    }
  }

  // The annotation's simple name and each of its members with the value read, in name order.
  private static String describe(Annotation annotation) throws Exception {
    List<String> values = new ArrayList<>();
    // Each element of an annotation type is a declared no-argument method, so invoking it on the
    // instance yields the value in effect, including a default.
    for (Method member : annotation.annotationType().getDeclaredMethods()) {
      Object value = member.invoke(annotation);
      // String arrays are expanded because an array's own toString shows only its type and hash.
      // Other values are printed by string concatenation.
      values.add(member.getName() + "="
          + (value instanceof String[] ? Arrays.toString((String[]) value) : value));
    }
    // Sorting makes the output stable because getDeclaredMethods has no defined order. For
    // example, RequiredSize prints maxSize=… before minSize=…, since "maxSize" sorts first.
    Collections.sort(values);
    // An annotation whose type declares no members prints as its bare name with no parentheses.
    return "@" + annotation.annotationType().getSimpleName()
        + (values.isEmpty() ? "" : "(" + String.join(", ", values) + ")");
  }
}
