package compat.content.res;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

    public static Typeface loadFont(Context context, int fontRes) {
        return context.getResources().getFont(fontRes);
    }
}
