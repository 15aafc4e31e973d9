/*
 * Connects DetailedAnglersActivity's list field to its layout. The parent binding runs first, then
 * the RecyclerView is looked up by id and cast, failing if it is absent or of another type.
 */
package com.milelio.flw.ui.anglers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class DetailedAnglersActivity_ViewBinding extends FlwActivity_ViewBinding
{
    private DetailedAnglersActivity target;

    public DetailedAnglersActivity_ViewBinding(DetailedAnglersActivity target, View source)
    {
        super(target, source);
        this.target = target;

        target.circuitAnglers = Utils.findRequiredViewAsType(source, R.id.detailed_anglers_rv, "field 'circuitAnglers'", RecyclerView.class);
    }
}
