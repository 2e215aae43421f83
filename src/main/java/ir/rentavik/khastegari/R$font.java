/*
 * Holds one font resource ID: package 0x7f, type 0x09, entry 0.
 */
package ir.rentavik.khastegari;

public final class R$font {
  public static final int roboto_medium_numbers = 0x7f090000;

  private R$font() {}
}
