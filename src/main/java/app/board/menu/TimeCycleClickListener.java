/*
 * Steps a minute label forward through 0, 3, 5, 12, 20, 40, 60 on each click. The number is kept
 * in the content description and shown with a single mark.
 */
package app.board.menu;

import android.view.View;
import android.widget.TextView;

public final class TimeCycleClickListener implements View.OnClickListener {

	public final TextView label;

    public TimeCycleClickListener(TextView label) {
        this.label = label;
    }

    public void onClick(View view) {
        String value = label.getContentDescription().toString();

        // An unparsable description counts as 0, so the first click gives 3.
        int clockMinutes = 0;
        try {
            clockMinutes = Integer.parseInt(value);
        }
        catch (Exception ignored) {
        }

        // 60 has no branch and stays 60, as does any value outside the sequence; e.g. 10 stays 10.
        if (clockMinutes == 0)
            clockMinutes = 3;
        else if (clockMinutes == 3)
            clockMinutes = 5;
        else if (clockMinutes == 5)
            clockMinutes = 12;
        else if (clockMinutes == 12)
            clockMinutes = 20;
        else if (clockMinutes == 20)
            clockMinutes = 40;
        else if (clockMinutes == 40)
            clockMinutes = 60;
        label.setContentDescription(Integer.toString(clockMinutes));
        // e.g. 12 is shown as "| 12' |".
        label.setText("| " + clockMinutes + "' |");
    }
}
