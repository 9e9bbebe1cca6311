/*
 * Base for MP4 metadata fields whose value is text. The value is either set directly or parsed
 * from a data box in a buffer. Content, emptiness and string form all read the text field.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.jaudiotagger.audio.mp4.atom.Mp4BoxHeader;
import org.jaudiotagger.tag.TagTextField;
import org.jaudiotagger.tag.mp4.Mp4TagField;
import org.jaudiotagger.tag.mp4.atom.Mp4DataBox;

public abstract class Mp4TextField extends Mp4TagField implements TagTextField {

    public String text;
    public int frameSize;

    public Mp4TextField(String identifier, String text) {
        super(identifier);
        this.text = text;
    }

    /**
     * The jaudiotagger superclass constructor parses the buffer by calling build.
     */
    public Mp4TextField(String identifier, ByteBuffer byteBuffer) throws UnsupportedEncodingException {
        super(identifier, byteBuffer);
    }

    @Override
    public void build(ByteBuffer buffer) {
        Mp4BoxHeader fh = new Mp4BoxHeader(buffer);
        Mp4DataBox body = new Mp4DataBox(fh, buffer);
        // A box's length counts its 8-byte header, which is taken off here.
        frameSize = fh.getLength() - 8;
        text = body.getContent();
    }

    @Override
    public String getContent() {
        return this.text;
    }

    @Override
    public boolean isEmpty() {
        return this.text.trim().equals("");
    }

    @Override
    public String toString() {
        return this.text;
    }

}
