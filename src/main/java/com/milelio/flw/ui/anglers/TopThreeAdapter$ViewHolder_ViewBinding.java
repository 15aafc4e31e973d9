/*
 * Attaches a TopThreeAdapter row holder to its inflated item view by looking up seven views by id
 * and storing them in the holder. Four of them (position, first name, last name and photo) get
 * debounced click listeners that call the holder's no-argument onClick. Those four views are kept
 * here so unbind can detach their listeners. The points, division name and standing views are only
 * stored. unbind clears the target, sets every holder field to null and removes each listener; a
 * second call throws.
 */
package com.milelio.flw.ui.anglers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class TopThreeAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private TopThreeAdapter.ViewHolder target;

    /**
     * Saved references to the clickable views, used only by unbind to remove their listeners.
     */
    private View positionView;
    private View firstNameView;
    private View lastNameView;
    private View personImageView;

    public TopThreeAdapter$ViewHolder_ViewBinding(final TopThreeAdapter.ViewHolder target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.position_tv, "field 'position' and method 'onClick'");
        target.position = Utils.castView(view, R.id.position_tv, "field 'position'", TextView.class);
        positionView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // The clicked view is not passed on; the holder's onClick takes no argument and
                // uses its own fields.
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.first_name_tv, "field 'firstName' and method 'onClick'");
        target.firstName = Utils.castView(view, R.id.first_name_tv, "field 'firstName'", TextView.class);
        firstNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.last_name_tv, "field 'lastName' and method 'onClick'");
        target.lastName = Utils.castView(view, R.id.last_name_tv, "field 'lastName'", TextView.class);
        lastNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick();
            }
        });
        target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
        target.divisionName = Utils.findRequiredViewAsType(source, R.id.divisions_name, "field 'divisionName'", TextView.class);
        // standing is bound as a plain View with no cast, since the adapter only toggles its
        // visibility.
        target.standing = Utils.findRequiredView(source, R.id.standing, "field 'standing'");
        // Lookup order does not matter here; each id is resolved on its own against the same
        // source view.
        view = Utils.findRequiredView(source, R.id.person_iv, "field 'personImage' and method 'onClick'");
        target.personImage = Utils.castView(view, R.id.person_iv, "field 'personImage'", ImageView.class);
        personImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        // A local copy lets the fields be cleared after this.target is set to null.
        TopThreeAdapter.ViewHolder target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Setting this to null first makes a repeated unbind fail at the check above instead of
        // running twice.
        this.target = null;

        target.position = null;
        target.firstName = null;
        target.lastName = null;
        target.points = null;
        target.divisionName = null;
        target.standing = null;
        target.personImage = null;

        // Each clickable view loses its listener, which breaks the listener's reference to the
        // holder.
        positionView.setOnClickListener(null);
        positionView = null;
        firstNameView.setOnClickListener(null);
        firstNameView = null;
        lastNameView.setOnClickListener(null);
        lastNameView = null;
        personImageView.setOnClickListener(null);
        personImageView = null;
    }
}
