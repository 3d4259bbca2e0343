/*
 * Keeps an ordered row of LetterWheel elements and drives them as one line of text. draw paints
 * each wheel and moves the canvas right by its width, and the width, spacing and character getters
 * sum over the row or read across it. setCharacterLists must run before setCharacters, which
 * throws otherwise. It builds one CharacterWheel per string, collects every character they contain
 * into a set, and hands the wheels to all existing elements. setCharacters diffs the current
 * characters against the target with LetterDiffer and applies the resulting insert, change and
 * remove steps in place.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LetterLayout {
    public final ArrayList<LetterWheel> elements = new ArrayList<LetterWheel>();
    private final TickerTextMeasurer provider;
    private CharacterWheel[] characterLists;
    private Set<Character> characterSet;

    public LetterLayout(final TickerTextMeasurer provider) {
        this.provider = provider;
    }

    /**
     * The canvas is translated cumulatively and not restored here, so afterwards its origin is
     * shifted by the total width; callers that need the old origin must save and restore it around
     * this call.
     */
    public void draw(final Canvas canvas, final Paint paint) {
        for (int i = 0, size = elements.size(); i < size; i++) {
            final LetterWheel wheel = elements.get(i);
            wheel.draw(canvas, paint);
            canvas.translate(wheel.getWidth(), 0);
        }
    }

    public void resetElements() {
        for (int i = 0, size = elements.size(); i < size; i++) {
            final LetterWheel wheel = elements.get(i);
            wheel.reset();
        }
    }

    public char[] getCharacters() {
        final int size = elements.size();
        char[] str = new char[size];
        for (int i = 0; i < size; i++) {
            str[i] = elements.get(i).getCharacter();
        }
        return str;
    }

    public void setSpacing(final float spacing) {
        for (int i = 0, size = elements.size(); i < size; i++) {
            elements.get(i).setSpacing(spacing);
        }
    }

    public CharacterWheel[] getCharacterLists() {
        return characterLists;
    }

    public float getTotalWidth() {
        float totalWidth = 0;
        for (int i = 0, size = elements.size(); i < size; i++) {
            totalWidth += elements.get(i).getWidth();
        }
        return totalWidth;
    }

    public float getTotalSpacing() {
        float totalSpacing = 0;
        for (int i = 0, size = elements.size(); i < size; i++) {
            totalSpacing += elements.get(i).getSpacing();
        }
        return totalSpacing;
    }

    /**
     * Replaces any earlier lists; wheels that setCharacters creates later receive the same array
     * through their constructor.
     */
    public void setCharacterLists(final String... str) {
        characterLists = new CharacterWheel[str.length];
        for (int i = 0; i < str.length; i++) {
            characterLists[i] = new CharacterWheel(str[i]);
        }
        characterSet = new HashSet<Character>();
        for (int i = 0; i < str.length; i++) {
            characterSet.addAll(characterLists[i].getCharacters());
        }
        for (final LetterWheel wheel : elements) {
            wheel.setCharacterLists(characterLists);
        }
    }

    public void setCharacters(final char[] str) {
        if (characterLists == null) {
            throw new IllegalStateException("Need to call #setCharacterLists first.");
        }
        // Before diffing, wheels whose width is zero or less are dropped so the diff starts from
        // the wheels that still take space. i advances only when a wheel is kept, because remove
        // shifts the next wheel into slot i.
        for (int i = 0; i < elements.size(); ) {
            final LetterWheel wheel = elements.get(i);
            if (wheel.getWidth() > 0) {
                i++;
            } else {
                elements.remove(i);
            }
        }
        final int[] actions = LetterDiffer.computeActions(getCharacters(), str, characterSet);
        int pos = 0;
        int strPos = 0;
        // pos indexes elements and strPos indexes str, and both advance together except on remove.
        // If actions were {2, 0} for current "ab" and target "b", element 0 would get '\0',
        // element 1 would get 'b', and strPos would end at 1.
        for (int i = 0; i < actions.length; i++) {
            switch (actions[i]) {
                // Insert adds a fresh wheel at pos and then falls through, so the new wheel also
                // takes the target character and both indexes advance.
                case 1: // insert
                    elements.add(pos, new LetterWheel(characterLists, provider));
                    // fall through
                case 0: // change
                    elements.get(pos).setCharacter(str[strPos]);
                    pos++;
                    strPos++;
                    break;
                // Remove keeps the wheel in the list and only sets its character to '\0'. A later
                // setCharacters call drops it if its width is then zero or less.
                case 2: // remove
                    elements.get(pos).setCharacter('\0');
                    pos++;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown action: " + actions[i]);
            }
        }
    }
}
