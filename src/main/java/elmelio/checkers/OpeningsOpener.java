/*
 * Callback from the openings dialog. Whatever result arrives, it starts the openings activity from
 * the handler's owner activity; the result data is ignored.
 */
package elmelio.checkers;

import android.content.Intent;

import common.DialogCallback;

import elmelio.ui.games.BoardGameDebutActivity;

public final class OpeningsOpener implements DialogCallback {

	public final MenuClickHandler handler;

	public OpeningsOpener(MenuClickHandler handler) {
		this.handler = handler;
	} // OpeningsOpener

	@Override
	public final void onResult(Object data) {
		Intent i = new Intent(this.handler.owner, BoardGameDebutActivity.class);
		this.handler.owner.startActivity(i);
	}

} // OpeningsOpener
