package androidx.appcompat.app;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Stand-in for AppCompat's stored app-locales helper under its shrunk name. */
public final class j0_2 {

    private j0_2() {
    }

    /** The locale tags AppCompat stored for the app, or "" when none are stored. */
    public static String b(Context context) {
        try (FileInputStream in = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (IOException | XmlPullParserException e) {
            return "";
        }
        return "";
    }
}
