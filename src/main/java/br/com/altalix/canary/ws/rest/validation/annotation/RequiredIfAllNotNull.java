/*
 * Runtime-retained annotation allowed only on parameters, holding an array of field names for
 * reflective code to read.
 */
package br.com.altalix.canary.ws.rest.validation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotated is required if all fields on values list are not null. Must have values on array.
 */
@Target({ ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequiredIfAllNotNull {
  // Has no default, so every use must supply it, though an empty array still compiles.
  String[] value();
}
