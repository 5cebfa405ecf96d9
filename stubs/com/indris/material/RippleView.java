// Stand-in for the ripple-effect button library, which no registry here serves: a plain Button
// that inflates from a layout and takes clicks, without the ripple.
package com.indris.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class RippleView extends Button {
	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
