package unnamed;

public interface CharSequenceMatcher {

    boolean matches(CharSequence value, int offset, int length, MatchInfo state);
    Object getResult();

}
