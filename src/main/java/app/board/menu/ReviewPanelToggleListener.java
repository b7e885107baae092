/*
 * Lays out and toggles a per-game action panel inside the load dialog's list. onClick takes one of
 * three paths: no panel after the anchor means build one, a visible panel is hidden, and a hidden
 * panel is reopened. The panel holds the board view and up to four 40 dp icon buttons, each wired
 * to a listener passed into the constructor, so the actual actions happen in those listeners.
 * LoadGameDialog.panel is static and shared by every instance, which is how opening one game's
 * panel collapses another's.
 */
package app.board.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.checkers.game.GameFragment;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.BoardGame;
import widgets.DisplayUtils;

/**
 * Toggles the panel that sits just after the anchor button in the container. The first click
 * builds it and later clicks show or hide it. At most one panel is open at a time, and the open
 * one is tracked in LoadGameDialog.panel.
 */
public final class ReviewPanelToggleListener implements View.OnClickListener {

	public final LinearLayout container;

	public final Button anchorButton;

	public final RChAppActivity activity;

	/**
	 * Supplies the board view placed first in a new panel.
	 */
	public final GameFragment gameScreenFactory;

	public final BoardGame currentGame;

	public final SavedGameMenuClickListener savedGameMenuClickListener;

	public final AnalyseGameClickListener analyseGameClickListener;

	public final ComposeGameClickListener composeGameClickListener;

	/**
	 * When true, the panel gets no rename or delete button.
	 */
	public final boolean isDefaultContentGame;

	public final RenameGameClickListener renameGameClickListener;

	public final RemoveSavedGameClickListener removeSavedGameClickListener;

	public ReviewPanelToggleListener(
			LinearLayout container,
			Button anchorButton,
			RChAppActivity activity,
			GameFragment gameScreenFactory,
			BoardGame currentGame,
			SavedGameMenuClickListener savedGameMenuClickListener,
			AnalyseGameClickListener analyseGameClickListener,
			ComposeGameClickListener composeGameClickListener,
			boolean isDefaultContentGame,
			RenameGameClickListener renameGameClickListener,
			RemoveSavedGameClickListener removeSavedGameClickListener
	) {
		this.container = container;
		this.anchorButton = anchorButton;
		this.activity = activity;
		this.gameScreenFactory = gameScreenFactory;
		this.currentGame = currentGame;
		this.savedGameMenuClickListener = savedGameMenuClickListener;
		this.analyseGameClickListener = analyseGameClickListener;
		this.composeGameClickListener = composeGameClickListener;
		this.isDefaultContentGame = isDefaultContentGame;
		this.renameGameClickListener = renameGameClickListener;
		this.removeSavedGameClickListener = removeSavedGameClickListener;
	}

	@Override
	public final void onClick(View view) {
		// The panel is expected as the next child. When the anchor is the last child, index equals
		// getChildCount, so panel stays null and a new one is built.
		int index = container.indexOfChild(this.anchorButton) + 1;
		RelativeLayout panel = null;
		if (index < container.getChildCount()) {
			// The cast relies on the child after the anchor being a RelativeLayout panel.
			panel = (RelativeLayout)container.getChildAt(index);
		}

		if (panel == null) {
			// Full container width; the height follows the board view and buttons.
			LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			panelParams.setMargins(0, 0, 0, 0);
			RelativeLayout newPanel = new RelativeLayout(this.activity);
			newPanel.setLayoutParams(panelParams);
			// The height of 100 is in raw pixels, while the margins below are converted from dp.
			RelativeLayout.LayoutParams boardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
			int sideMargin = (int)DisplayUtils.dpToPx(this.activity, 50.0F);
			int verticalMargin = (int)DisplayUtils.dpToPx(this.activity, 3.0F);
			// The board is inset by 50 dp on both sides, 3 dp above and twice that, 6 dp, below.
			boardParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin * 2);
			// Clicking the board view goes to savedGameMenuClickListener.
			View boardView = this.gameScreenFactory.S(this.activity);
			BoardGame game = this.currentGame;
			boardView.setContentDescription(game.context.getString(R.string.term_button_board));
			boardView.setLayoutParams(boardParams);
			boardView.setOnClickListener(this.savedGameMenuClickListener);
			// The board view is the panel's first child, so every button added afterwards is drawn
			// on top of it.
			newPanel.addView(boardView);
			// The new panel is appended at the end of the container.
			container.addView(newPanel);
			// This one size sets both the square size of every button and the vertical step
			// between them.
			int buttonSize = (int)DisplayUtils.dpToPx(this.activity, 40.0F);
			// With no RelativeLayout rules each button starts at the panel's top-left. Top margins
			// of 0, buttonSize and 2 × buttonSize stack analyse, compose and rename at 0, 40 and
			// 80 dp. A button whose flag is off leaves its slot empty rather than moving the
			// others up.
			if (game.showAnalyseButton) {
				RelativeLayout.LayoutParams analyseParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
				analyseParams.setMargins(0, 0, 0, 0);
				ImageButton analyseButton = new ImageButton(this.activity);
				analyseButton.setLayoutParams(analyseParams);
				analyseButton.setBackgroundResource(R.drawable.btn_analyze_3);
				analyseButton.setOnClickListener(this.analyseGameClickListener);
				analyseButton.setAlpha(0.8F);
				newPanel.addView(analyseButton);
			}

			if (game.showComposeButton) {
				RelativeLayout.LayoutParams composeParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
				composeParams.setMargins(0, buttonSize, 0, 0);
				ImageButton composeButton = new ImageButton(this.activity);
				composeButton.setLayoutParams(composeParams);
				composeButton.setBackgroundResource(R.drawable.btn_edit_3);
				composeButton.setOnClickListener(this.composeGameClickListener);
				composeButton.setAlpha(0.8F);
				newPanel.addView(composeButton);
			}

			// Default-content games get neither rename nor delete.
			boolean isDefaultContentGame = this.isDefaultContentGame;
			if (!isDefaultContentGame) {
				RelativeLayout.LayoutParams renameParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
				renameParams.setMargins(0, buttonSize * 2, 0, 0);
				ImageButton renameButton = new ImageButton(this.activity);
				renameButton.setLayoutParams(renameParams);
				renameButton.setBackgroundResource(R.drawable.btn_rename_3);
				renameButton.setOnClickListener(this.renameGameClickListener);
				renameButton.setAlpha(0.8F);
				newPanel.addView(renameButton);
			}

			if (!isDefaultContentGame) {
				RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
				deleteParams.setMargins(0, 0, 0, 0);
				// Delete goes in the top-right corner, away from the left-hand stack.
				deleteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				ImageButton deleteButton = new ImageButton(this.activity);
				deleteButton.setLayoutParams(deleteParams);
				deleteButton.setBackgroundResource(R.drawable.btn_delete_3);
				deleteButton.setOnClickListener(this.removeSavedGameClickListener);
				deleteButton.setAlpha(0.8F);
				newPanel.addView(deleteButton);
			}

			// Collapse the previously expanded panel so only one stays open.
			View expandedPanel = LoadGameDialog.panel;
			if (expandedPanel != null) {
				// The collapsed panel takes no layout space.
				expandedPanel.setVisibility(View.GONE);
			}

			// This panel becomes the one the next build or reopen will hide.
			LoadGameDialog.panel = newPanel;
		} else if (panel.getVisibility() == View.VISIBLE) {
			// Closing the open panel leaves LoadGameDialog.panel pointing at it. Hiding it
			// again later has no further effect.
			panel.setVisibility(View.GONE);
		} else {
			// Reopening a hidden panel first hides whichever panel is recorded as open.
			View expandedPanel = LoadGameDialog.panel;
			if (expandedPanel != null) {
				expandedPanel.setVisibility(View.GONE);
			}

			// Recorded as open before it is shown, so the next toggle elsewhere can collapse it.
			LoadGameDialog.panel = panel;
			panel.setVisibility(View.VISIBLE);
		}
	}
}
