package unnamed;

import java.nio.ByteBuffer;

public class TextFrame extends AbstractFrame implements TextField {

    public String text;
    public int frameSize;

    public TextFrame(String identifier, String text) {
        super(identifier);
        this.text = text;
    }

    public TextFrame(String identifier, ByteBuffer byteBuffer) {
        super(identifier, byteBuffer);
    }

    @Override
    public void read(ByteBuffer buffer) {
        FrameHeader fh = new FrameHeader(buffer);
        FrameBody body = new FrameBody(fh, buffer);
        // frameSize is fh.size minus 8; for example, a size of 20 gives 12.
        frameSize = fh.size - 8;
        text = body.text;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public boolean isEmpty() {
        // Whitespace-only text counts as empty; a null text throws NullPointerException.
        return this.text.trim().equals("");
    }

    @Override
    public String toString() {
        return this.text;
    }

}
