package com.talsatra.android

import com.talsatra.android.model.Branding

/**
 * Exposes the site's branding; the type means it is never null.
 */
interface BrandingStore {
    /**
     * Branding information related to a user's Talsatra Site.
     *
     * @return branding data
     */
    val branding: Branding
}
