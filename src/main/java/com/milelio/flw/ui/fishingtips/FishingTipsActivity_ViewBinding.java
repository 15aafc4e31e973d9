/*
 * Connects FishingTipsActivity's list field to its layout. The parent binding runs first, then the
 * RecyclerView is looked up by id and cast, failing if it is missing or of another type.
 */
package com.milelio.flw.ui.fishingtips;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class FishingTipsActivity_ViewBinding extends FlwActivity_ViewBinding
{
    private FishingTipsActivity target;

    public FishingTipsActivity_ViewBinding(FishingTipsActivity target, View source)
    {
        super(target, source);
        this.target = target;

        target.fishingTipsRV = Utils.findRequiredViewAsType(source, R.id.fishing_tips_rv, "field 'fishingTipsRV'", RecyclerView.class);
    }
}
