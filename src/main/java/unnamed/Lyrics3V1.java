/*
 * Fixed Lyrics3 v1.00 details on top of the jaudiotagger base class: the identifier string, a
 * reported size of 20, and equality only with other Lyrics3V1 instances before the base comparison
 * runs.
 */
package unnamed;

import org.jaudiotagger.tag.lyrics3.AbstractLyrics3;

public abstract class Lyrics3V1 extends AbstractLyrics3 {
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Lyrics3V1)) {
            return false;
        }

        return super.equals(o);
    }

    @Override
    public String getIdentifier() {
        return "Lyrics3v1.00";
    }

    @Override
    public int getSize() {
        return 20;
    }

    @Override
    public String toString() {
        return String.format("Lyrics3v1.00 20\n", "");
    }
}
