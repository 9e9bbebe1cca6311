package unnamed;

/**
 * Frame with identifier "TMOO". Its fields are stored under the keys "TextEncoding" and "Text".
 */
public class TextFrame extends Id3Frame implements TagFrame {

    public TextFrame(TextSource text) {
        put("TextEncoding", text.getEncoding());
        put("TextEncoding", (byte) 0);
        put("Text", text.getText());
    }

    @Override
    public String getFrameId() {
        return "TMOO";
    }
}
