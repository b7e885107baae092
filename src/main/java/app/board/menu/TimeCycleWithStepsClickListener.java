/*
 * Steps a minute label down through 60, 40, 20, 12, 5, 3, 0 on each click, the reverse of the
 * forward minute cycle.
 */
package app.board.menu;

import android.view.View;
import android.widget.TextView;

public final class TimeCycleWithStepsClickListener implements View.OnClickListener {

	public final TextView label;

    public TimeCycleWithStepsClickListener(TextView label) {
        this.label = label;
    }

    public void onClick(View view) {
        String value = label.getContentDescription().toString();

        int clockMinutes = 0;
        try {
            clockMinutes = Integer.parseInt(value);
        }
        catch (Exception ignored) {
        }

        // 0 and values outside the list stay put; e.g. 10 stays 10, and an unparsable description
        // becomes 0.
        if (clockMinutes == 3)
            clockMinutes = 0;
        else if (clockMinutes == 5)
            clockMinutes = 3;
        else if (clockMinutes == 12)
            clockMinutes = 5;
        else if (clockMinutes == 20)
            clockMinutes = 12;
        else if (clockMinutes == 40)
            clockMinutes = 20;
        else if (clockMinutes == 60)
            clockMinutes = 40;
        // The description is written first, so the next click reads the new value from it.
        label.setContentDescription(Integer.toString(clockMinutes));
        // Shown with a single mark, matching the forward minute cycle.
        label.setText("| " + clockMinutes + "' |");
    }
}
