package app.checkers.game;

import android.content.Intent;

import elmelio.checkers.RChAppActivity;
import elmelio.checkers.RChSplashActivity;

import core.App;

import tasks.FinishedTask;

public final class DelayedAction implements Runnable 
{
	public final int kind;
	public final Object target;
	
	public DelayedAction(Object target, int kind) 
	{
		this.kind = kind;
		this.target = target;
	}
	
	@Override
    public final void run() 
	{
		// Kind 0 expects an RChSplashActivity target, and every other kind expects a FinishedTask. Any
		// other target type fails the cast.
		switch (this.kind)
		{
		case 0:
			{
				RChSplashActivity activity = (RChSplashActivity)this.target;
				activity.startActivity(new Intent(activity, RChAppActivity.class));
				activity.finish();
			}
			break;
		default:
			{
				FinishedTask task = (FinishedTask)target;
				App.current.dispatcher.dispatch(task.result);
			}
			break;
		}
		
	}
}
