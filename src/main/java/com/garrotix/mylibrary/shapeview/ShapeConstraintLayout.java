/*
 * A ConstraintLayout whose background shape, meaning fill colour, border and corners, is handled
 * by an XBaseShape helper. The helper is created lazily the first time it is used. When the view
 * is inflated with attributes, the constructor reads the ShapeConstraintLayout styleable set and
 * hands it to the helper. The public setters pass their values on to the helper, and each
 * resource-id variant turns the id into a colour int first.
 */
package com.garrotix.mylibrary.shapeview;

import a6.StyleableAttrs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import f6.XBaseShape;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * LazyKt.lazy with no mode synchronizes the first creation, so every call to getXBaseShape
     * returns the same helper.
     */
    private final Lazy shapeDelegate = LazyKt.lazy(new ShapeInitializer());

    // Creates the shape helper on first access.
    private final class ShapeInitializer extends Lambda<XBaseShape> implements Function0<XBaseShape> {
        ShapeInitializer() {
            super(0);
        }

        @Override
        public final XBaseShape invoke() {
            return new XBaseShape(ShapeConstraintLayout.this);
        }
    }

    // Bits 1 and 2 of mask select the defaults for attrs and defStyleAttr.
    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 6 drops both values and ends up calling this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes the helper is not created here. It is created on the first setter
        // call instead.
        if (attrs != null) {
            XBaseShape shape = getXBaseShape();
            android.content.res.TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.SHAPE_CONSTRAINT_LAYOUT);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026le.ShapeConstraintLayout)");
            shape.applyAttributes(typedArray);
        }
    }

    public final void setShapeBackgroundColor(@ColorInt int i) {
        getXBaseShape().setBackgroundColor(i);
    }

    public final void setShapeBackgroundColorRes(@ColorRes int i) {
        getXBaseShape().setBackgroundColorRes(i);
    }

    /**
     * A non-null obj makes the method throw. Bit 2 of mask swaps the width that was passed for
     * -1.0f.
     */
    public static void setShapeBorderColorAndWidthDefault(ShapeConstraintLayout shapeConstraintLayout, int i, float width, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setShapeBorderColor");
        }
        if ((mask & 2) != 0) {
            width = -1.0f;
        }
        shapeConstraintLayout.setShapeBorderColorAndWidth(i, width);
    }


    public final void setShapeBorderColor(@ColorInt int i) {
        // Passing a mask of 2 means the 0.0f width is replaced, so this call becomes
        // setShapeBorderColorAndWidth(i, -1.0f).
        setShapeBorderColorAndWidthDefault(this, i, 0.0f, 2, null);
    }

    public final void setShapeBorderColorAndWidth(@ColorInt int i, float f) {
        getXBaseShape().setBorderColor(i, f);
    }

    public static void setShapeBorderColorResAndWidthDefault(ShapeConstraintLayout shapeConstraintLayout, int i, float width, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setShapeBorderColorRes");
        }
        if ((mask & 2) != 0) {
            width = -1.0f;
        }
        shapeConstraintLayout.setShapeBorderColorResAndWidth(i, width);
    }

    public final void setShapeBorderColorRes(@ColorRes int i) {
        // The width here also becomes -1.0f, in the same way as in setShapeBorderColor.
        setShapeBorderColorResAndWidthDefault(this, i, 0.0f, 2, null);
    }

    public final void setShapeBorderColorResAndWidth(@ColorRes int i, float f) {
        // The colour resource is resolved against this view's context before the helper receives
        // it.
        getXBaseShape().setBorderColor(ContextCompat.getColor(getContext(), i), f);
    }

    public final void setShapeCorners(float f) {
        getXBaseShape().setCorners(f);
    }

    public final XBaseShape getXBaseShape() {
        // The first call runs ShapeInitializer, and later calls return the cached helper.
        return (XBaseShape) this.shapeDelegate.getValue();
    }
}
