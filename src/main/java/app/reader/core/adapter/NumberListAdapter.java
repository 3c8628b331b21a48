/*
 * Swaps a SimpleListAdapter's row labels for the numbers the rows hold, written in the context's
 * locale digits when numbers is 1.
 */
package app.reader.core.adapter;

import android.content.Context;

import app.reader.util.FontUtils;

import java.util.ArrayList;

/**
 * A SimpleListAdapter whose rows, with numbers set to 1, are numbers shown in the locale's digits.
 */
public class NumberListAdapter extends SimpleListAdapter {
    public final int numbers;

    public NumberListAdapter(Context context, ArrayList<String> items, int selected, int numbers) {
        super(context, items, selected);
        this.numbers = numbers;
    }

    @Override
    public String label(int position) {
        // With numbers at 1, every item must parse as an int: "12" under a Bangla locale shows in
        // Bengali digits. Any other numbers value shows the text as it is.
        return numbers == 1 ? FontUtils.formatNumber(Integer.parseInt(items.get(position)),
                FontUtils.getLocale(context)) : items.get(position);
    }
}
