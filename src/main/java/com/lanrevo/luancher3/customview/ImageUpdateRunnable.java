package com.lanrevo.luancher3.customview;

import com.ali.fixHelper;

class ImageUpdateRunnable implements Runnable {
    /**
     * Keeps the view and value passed in for run().
     */
    ChangeColorImageView imageView;
    private Object value;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{3524, 3525});
    }

    ImageUpdateRunnable(ChangeColorImageView imageView, Object value) {
        this.imageView = imageView;
        this.value = value;
    }

    @Override
    public void run() {
        imageView.setImageColor((Integer) value);
    }
}
