/*
 * Binds the fragment_wallpaper layout and collects thirteen of its children. These are four image
 * views, four text views, two RecyclerViews, a LinearLayout, a plain View and a VerticalView from
 * the app's own view package. inflate builds the tree and passes its root to bind, which searches
 * for each child by ID in a fixed order. bind returns a binding only when all are present. A
 * missing child ends the search and raises a NullPointerException naming that child's resource, so
 * the public fields are never null on a returned object.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ui.view.VerticalView;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView car;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final TextView lCalendar;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView sCalendar;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timell;

  @NonNull
  public final ImageView wallBig;

  @NonNull
  public final RecyclerView wallCateRecycleview;

  /**
   * bind returns this view already cast to VerticalView, so a layout element of another class
   * under this ID fails with ClassCastException inside bind.
   */
  @NonNull
  public final VerticalView wallDesc;

  @NonNull
  public final TextView wallName;

  @NonNull
  public final RecyclerView wallRecycleview;

  public FragmentWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView car,
      @NonNull ImageView eye, @NonNull TextView lCalendar, @NonNull ImageView menu,
      @NonNull TextView sCalendar, @NonNull View space, @NonNull TextView time,
      @NonNull LinearLayout timell, @NonNull ImageView wallBig,
      @NonNull RecyclerView wallCateRecycleview, @NonNull VerticalView wallDesc,
      @NonNull TextView wallName, @NonNull RecyclerView wallRecycleview) {
    this.rootView = rootView;
    this.car = car;
    this.eye = eye;
    this.lCalendar = lCalendar;
    this.menu = menu;
    this.sCalendar = sCalendar;
    this.space = space;
    this.time = time;
    this.timell = timell;
    this.wallBig = wallBig;
    this.wallCateRecycleview = wallCateRecycleview;
    this.wallDesc = wallDesc;
    this.wallName = wallName;
    this.wallRecycleview = wallRecycleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachToParent true requires it to be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in the order car, eye, l_calendar, menu, s_calendar, space, time,
    // timell, wall_big, wall_cate_recycleview, wall_desc, wall_name, wall_recycleview. Any break
    // leaves id on the first ID that returned null. For example, a layout lacking wall_name passes
    // twelve checks but one and throws naming wall_name.
    missingId: {
      id = R.id.car;
      ImageView car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = rootView.findViewById(id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.l_calendar;
      TextView lCalendar = rootView.findViewById(id);
      if (lCalendar == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.s_calendar;
      TextView sCalendar = rootView.findViewById(id);
      if (sCalendar == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timell;
      LinearLayout timell = rootView.findViewById(id);
      if (timell == null) {
        break missingId;
      }

      id = R.id.wall_big;
      ImageView wallBig = rootView.findViewById(id);
      if (wallBig == null) {
        break missingId;
      }

      id = R.id.wall_cate_recycleview;
      RecyclerView wallCateRecycleview = rootView.findViewById(id);
      if (wallCateRecycleview == null) {
        break missingId;
      }

      id = R.id.wall_desc;
      VerticalView wallDesc = rootView.findViewById(id);
      if (wallDesc == null) {
        break missingId;
      }

      id = R.id.wall_name;
      TextView wallName = rootView.findViewById(id);
      if (wallName == null) {
        break missingId;
      }

      id = R.id.wall_recycleview;
      RecyclerView wallRecycleview = rootView.findViewById(id);
      if (wallRecycleview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the two RecyclerViews, would compile but bind the wrong views.
      return new FragmentWallpaperBinding((RelativeLayout) rootView, car, eye, lCalendar, menu,
          sCalendar, space, time, timell, wallBig, wallCateRecycleview, wallDesc, wallName,
          wallRecycleview);
    }
    // Reached only through a break, with id set to the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
