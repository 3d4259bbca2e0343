package unnamed;

/** A buffer of 32-bit words, addressed by position. */
public interface WordBuffer {
    int getWord(int position);

    void orWord(int position, int mask);

    void andWord(int position, int mask);
}
