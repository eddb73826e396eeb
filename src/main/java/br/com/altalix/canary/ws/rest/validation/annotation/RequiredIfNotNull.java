/*
 * Runtime-retained annotation allowed only on parameters, naming one other field for reflective
 * code to read.
 */
package br.com.altalix.canary.ws.rest.validation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotated is required if value on field is not null. Takes a single field name.
 */

@Target({ ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequiredIfNotNull {

  // A single string rather than an array, so exactly one field name is given per use.
  String value();

}
