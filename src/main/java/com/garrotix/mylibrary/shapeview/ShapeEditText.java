/*
 * An AppCompatEditText whose background shape is handled by an XBaseShapeEditText helper that is
 * created lazily and bound to this view. When the view is inflated with attributes, the
 * constructor applies the ShapeEditText styleable set to the helper and makes the field focusable,
 * including in touch mode. The public setters pass a fill colour resource, a border colour with
 * optional width, or a corner value on to the helper.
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
import androidx.appcompat.widget.AppCompatEditText;

import f6.XBaseShapeEditText;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

public class ShapeEditText extends AppCompatEditText {

    /**
     * The lazy delegate builds the helper once and returns that same instance on every later
     * access.
     */
    private final Lazy shapeDelegate = LazyKt.lazy(new ShapeInitializer());


    // Creates the shape helper on first access.
    private final class ShapeInitializer extends Lambda<XBaseShapeEditText<ShapeEditText>> implements Function0<XBaseShapeEditText<ShapeEditText>> {
        ShapeInitializer() {
            super(0);
        }

        @Override
        public final XBaseShapeEditText<ShapeEditText> invoke() {
            return new XBaseShapeEditText<>(ShapeEditText.this);
        }
    }

    // Bits 1 and 2 of mask select the defaults for attrs and defStyleAttr.
    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 keeps defStyleAttr but replaces attrs with null.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both the styled attributes and the focus settings depend on attrs, so a view built with
        // null attrs keeps its default focus behaviour.
        if (attrs != null) {
            XBaseShapeEditText<ShapeEditText> shape = getXBaseShape();
            android.content.res.TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.SHAPE_EDIT_TEXT);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026.styleable.ShapeEditText)");
            shape.applyAttributes(typedArray);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
    }

    public final void setShapeBackgroundColorRes(@ColorRes int i) {
        getXBaseShape().setBackgroundColorRes(i);
    }

    /**
     * Throws if obj is non-null. When bit 2 of mask is set, width becomes -1.0f.
     */
    public static void setShapeBorderColorAndWidthDefault(ShapeEditText shapeEditText, int i, float width, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setShapeBorderColor");
        }
        if ((mask & 2) != 0) {
            width = -1.0f;
        }
        shapeEditText.setShapeBorderColorAndWidth(i, width);
    }

    public final void setShapeBorderColor(@ColorInt int i) {
        // The mask is 2, so the width that reaches the helper is -1.0f, not 0.0f.
        setShapeBorderColorAndWidthDefault(this, i, 0.0f, 2, null);
    }

    public final void setShapeBorderColorAndWidth(@ColorInt int i, float f) {
        getXBaseShape().setBorderColor(i, f);
    }


    public final void setShapeCorners(float f) {
        getXBaseShape().setCorners(f);
    }

    public final XBaseShapeEditText<ShapeEditText> getXBaseShape() {
        // The first access builds the helper through ShapeInitializer. After that the cached
        // instance is returned.
        return (XBaseShapeEditText) this.shapeDelegate.getValue();
    }
}
