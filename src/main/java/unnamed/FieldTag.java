/*
 * Annotation that gives a field its numeric tag and an integer encoding, which defaults to
 * DEFAULT.
 */
package unnamed;

public @interface FieldTag {
    int tag();

    IntegerEncoding intEncoding() default IntegerEncoding.DEFAULT;
}
