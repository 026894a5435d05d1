/*
 * Declares an activity whose Initialize method takes a DatabaseModel and does nothing.
 */
package com.syraren.anime_op_test;

import android.app.Activity;

public class LoadSource extends Activity {

	LoadSource(){}
	
	public void Initialize(DatabaseModel database)
	{
	}
}
