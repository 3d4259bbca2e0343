package unnamed;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds a unique list of characters for the {@link TickerView} and
 * calculates animation distances.
 */
public class CharacterWheel
{
    private final int charCount;
    private final Map<Character, Integer> indexMap;
    private final char[] circularChars;

    /**
     * The character list must not contain the empty character.
     */
    public CharacterWheel(final String characterList)
    {
        if (characterList.contains(Character.toString('\0')))
        {
            throw new IllegalArgumentException("You cannot include TickerUtils.EMPTY_CHAR in the character list.");
        }

        final char[] inputCharacters = characterList.toCharArray();
        charCount = inputCharacters.length;
        indexMap = new HashMap<>(charCount);

        for (int i = 0; i < charCount; i++)
        {
            indexMap.put(inputCharacters[i], i);
        }

        // for the animation to act "circular" we will generate a character
        // array with the length of 2n+1

        // as an example, the input:
        // ABC
        // will become:
        // [Empty] ABCABC
        circularChars = new char[charCount * 2 + 1];
        circularChars[0] = '\0';
        for (int i = 0; i < charCount; i++)
        {
            circularChars[i + 1] = inputCharacters[i];
            circularChars[i + 1 + charCount] = inputCharacters[i];
        }
    }

    private int indexOf(final char input)
    {
        // for our circular array, we start with a [Empty] character
        // then two repeats of the sequence

        // if we have the input "AAA"
        // this becomes
        // [Empty] AAAAAA

        // an important note about the indexing for this "circular" list

        // we need to be able to differentiate between animating into
        // A from the left or the right.  See the computeOffsets()
        // method for more information

        if (input == '\0')
            {
                return 0;
        }
        if (indexMap.containsKey(input))
        {
            return indexMap.get(input) + 1;
        }
        return -1;
    }

    public class Offsets
    {
        public final int fromIndex;
        public final int toIndex;

        public Offsets(final int from, final int to)
        {
            fromIndex = from;
            toIndex = to;
        }
    }

    public Offsets computeOffsets(final char fromChar,
            final char toChar,
            final TickerView.ScrollingDirection scrollingDirection)
    {
        int from = indexOf(fromChar);
        int to = indexOf(toChar);

        if ((from < 0) || (to < 0))
        {
            return null;
        }

        switch (scrollingDirection)
        {
            case ANY:
                // only when neither is an empty char
                if ((fromChar != '\0') && (toChar != '\0'))
                {
                    if (to < from)
                    {
                        // check which direction is shorter

                        final int downDistance = (charCount - from) + to;
                        final int upDistance = from - to;

                        if (downDistance < upDistance)
                        {
                            to += charCount;
                        }
                    } else if (from < to)
                    {
                        final int downDistance = (charCount - to) + from;
                        final int upDistance = to - from;

                        if (downDistance < upDistance)
                        {
                            from += charCount;
                        }
                    }
                }
                break;
            case DOWN:
                if (toChar == '\0')
                {
                    to = circularChars.length;
                } else if (to < from)
                {
                    to += charCount;
                }
                break;
            case UP:
                if (from < to)
                {
                    from += charCount;
                }
                break;
            default:
                break;
        }

        return new Offsets(from, to);
    }

    /**
     * @return the circular array: an empty character followed by two repeats
     * of the character list.
     */
    public char[] getCircularChars()
    {
        return circularChars;
    }

    public Set<Character> getCharacters()
    {
        return indexMap.keySet();
    }
}
