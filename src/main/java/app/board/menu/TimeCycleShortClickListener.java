/*
 * Steps a label backward through 10, 5, 3, 0 on each click. The number is stored in the content
 * description and shown with a double mark.
 */
package app.board.menu;

import android.view.View;
import android.widget.TextView;

public final class TimeCycleShortClickListener implements View.OnClickListener {

	public final TextView label;

    public TimeCycleShortClickListener(TextView label) {
        this.label = label;
    }

    public void onClick(View view) {
        String value = label.getContentDescription().toString();

        // Unparsable text counts as 0 and stays 0.
        int clockMinutes = 0;
        try {
            clockMinutes = Integer.parseInt(value);
        } catch (Exception ignored) {
        }

        // 0 and values outside the list, such as 7 or 12, stay as they are.
        if (clockMinutes == 3)
            clockMinutes = 0;
        else if (clockMinutes == 5)
            clockMinutes = 3;
        else if (clockMinutes == 10)
            clockMinutes = 5;

        label.setContentDescription(Integer.toString(clockMinutes));
        label.setText("| " + clockMinutes + "'' |");
    }
}
