package styleable;

import com.galvevik.app.R;

/**
 * The attribute sets the app's custom views read from XML, in the order their readers index them.
 */
public final class Styleables {

    /** ExpansionHeader: expanded (boolean), text (string), textAppearance (style reference). */
    public static final int[] EXPANSION_HEADER = R.styleable.ExpansionHeader;

    private Styleables() {
    }
}
