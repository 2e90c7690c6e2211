/*
 * Receives the tapped TagItem once its view has been marked selected.
 */
package com.lanrevo.launcher3.search;

public interface OnTagClickListener {
    void onTagClick(TagItem tagItem);
}
