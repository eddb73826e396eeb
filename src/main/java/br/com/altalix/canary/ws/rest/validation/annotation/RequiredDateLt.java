/*
 * Parameter annotation kept at runtime, so reflective code can read its required string value and
 * its date pattern.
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
public @interface RequiredDateLt {

  String value();

  // Optional; when omitted the pattern is four-digit year, month and day joined by hyphens.
  String pattern() default "yyyy-MM-dd";

}
