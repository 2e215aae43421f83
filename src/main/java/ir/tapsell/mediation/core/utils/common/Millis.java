/*
 * Moshi qualifier kept at runtime so it can select a matching adapter for the field.
 */
package ir.tapsell.mediation.core.utils.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface Millis {
}
