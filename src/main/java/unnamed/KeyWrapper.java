/*
 * Key that takes all its data from the wrapped Dispatcher2: extra is the ID requirement, variant
 * is the prefix type, and label is the primitive's name.
 */
package unnamed;

public final class KeyWrapper extends KeyBase {
  public final Dispatcher2 parameters;

  public KeyWrapper(Dispatcher2 parameters) {
    this.parameters = parameters;
  }


  @Override
  public final Integer getIdRequirement() {
    return (Integer) parameters.extra;
  }

  public final ByteSequence getOutputPrefixBytes() {
    ConsumeParams prefixType = (ConsumeParams) parameters.variant;
    Integer idRequirement = (Integer) parameters.extra;

    // NONE gives an empty prefix. TAGGED and both LEGACY types build the prefix from the ID. Any
    // other type is reported as a security error, and null is returned if the report returns.
    if (prefixType == ConsumeParams.PREFIX_NONE) {
      // no prefix added
      return ByteSequence.fromBytes(new byte[0]);
    } else if (prefixType == ConsumeParams.PREFIX_TAGGED) {
      return OutputPrefixes.taggedPrefix(idRequirement);
    } else if (prefixType == ConsumeParams.PREFIX_LEGACY || prefixType == ConsumeParams.PREFIX_LEGACY_ALT) {
      return OutputPrefixes.legacyPrefix(idRequirement);
    } else {
      ErrorReporter.reportSecurityError("Unknown output prefix type");
      return null;
    }
  }

  @Override
  public final KeyPrimitive createPrimitive() {
    return new NamedKeyPrimitive((String) parameters.label, (ConsumeParams) parameters.variant);
  }
}
