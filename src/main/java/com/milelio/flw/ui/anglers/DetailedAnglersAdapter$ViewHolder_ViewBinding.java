/*
 * Attaches a DetailedAnglersAdapter row holder to its inflated item view. Four views are looked up
 * by id and stored in the holder's fields. The name and image views also get click listeners that
 * pass the clicked view to the holder's onClick. References to those two clickable views are kept
 * so unbind can remove their listeners later. unbind works once; a second call throws because the
 * target has already been cleared.
 */
package com.milelio.flw.ui.anglers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class DetailedAnglersAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private DetailedAnglersAdapter.ViewHolder target;

    /**
     * Kept only so unbind can detach the listeners set on these views.
     */
    private View personView;
    private View personImageView;

    public DetailedAnglersAdapter$ViewHolder_ViewBinding(final DetailedAnglersAdapter.ViewHolder target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.person_name_and_position_tv, "field 'person' and method 'onClick'");
        target.person = Utils.castView(view, R.id.person_name_and_position_tv, "field 'person'", TextView.class);
        personView = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before the first one
        // has been handled on the main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_image_iv, "field 'personImage' and method 'onClick'");
        target.personImage = Utils.castView(view, R.id.person_image_iv, "field 'personImage'", ImageView.class);
        personImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        // These two views only receive text, so they get no listener and need no saved reference.
        target.personDivision = Utils.findRequiredViewAsType(source, R.id.person_division_name, "field 'personDivision'", TextView.class);
        target.personHometown = Utils.findRequiredViewAsType(source, R.id.person_hometown, "field 'personHometown'", TextView.class);
    }

    @Override
    public void unbind()
    {
        DetailedAnglersAdapter.ViewHolder target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call fail at the null check above.
        this.target = null;

        target.person = null;
        target.personImage = null;
        target.personDivision = null;
        target.personHometown = null;

        // Removing the listeners releases the anonymous listeners, which hold a reference to the
        // holder.
        personView.setOnClickListener(null);
        personView = null;
        personImageView.setOnClickListener(null);
        personImageView = null;
    }
}
