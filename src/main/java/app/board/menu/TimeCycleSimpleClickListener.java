/*
 * Steps a label forward through 0, 3, 5, 10 and stops at 10. The number is stored in the content
 * description and shown with a double mark.
 */
package app.board.menu;

import android.view.View;
import android.widget.TextView;

public final class TimeCycleSimpleClickListener implements View.OnClickListener {

	public final TextView label;

    public TimeCycleSimpleClickListener(TextView label) {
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

        // 10 and any value outside the list are kept, e.g. 7 stays 7; unparsable text starts at 0
        // and becomes 3.
        if (clockMinutes == 0)
            clockMinutes = 3;
        else if (clockMinutes == 3)
            clockMinutes = 5;
        else if (clockMinutes == 5)
            clockMinutes = 10;
        label.setContentDescription(Integer.toString(clockMinutes));
        // e.g. 5 is shown as "| 5'' |".
        label.setText("| " + clockMinutes + "'' |");
    }
}
