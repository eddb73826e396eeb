/*
 * Runtime-retained parameter-only annotation carrying a lower and an upper size bound as doubles.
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
public @interface RequiredSize {

  // Both bounds default to zero when omitted.
  double minSize() default 0d;

  double maxSize() default 0d;

}
