/*
 * Runtime-retained parameter-only annotation holding an array of field names for reflective code
 * to read.
 */
package br.com.altalix.canary.ws.rest.validation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequiredIfAnyNull {

  // Mandatory; an empty array is still accepted by the compiler.
  String[] value();

}
