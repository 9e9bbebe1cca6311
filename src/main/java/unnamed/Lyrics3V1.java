package unnamed;

/**
 * Lyrics3 version 1.00 tag. Equality also requires the other object to be a Lyrics3V1.
 */
public class Lyrics3V1 extends Lyrics3Base {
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
    public int getTagSize() {
        return 20;
    }

    @Override
    public String toString() {
        return CommonHelpers.format("Lyrics3v1.00 20\n", "");
    }
}
