/*
 * ID3v2.4 text frame body reported under the TMOO identifier, built by copying the text of a TXXX
 * body. The encoding is set twice, and the fixed byte from the second call replaces the copied
 * one.
 */
package unnamed;

import org.jaudiotagger.tag.id3.framebody.AbstractFrameBodyTextInfo;
import org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX;
import org.jaudiotagger.tag.id3.framebody.ID3v24FrameBody;

public class TextFrame extends AbstractFrameBodyTextInfo implements ID3v24FrameBody {

    public TextFrame(FrameBodyTXXX text) {
        setObjectValue("TextEncoding", text.getTextEncoding());
        setObjectValue("TextEncoding", (byte) 0);
        setObjectValue("Text", text.getText());
    }

    @Override
    public String getIdentifier() {
        return "TMOO";
    }
}
