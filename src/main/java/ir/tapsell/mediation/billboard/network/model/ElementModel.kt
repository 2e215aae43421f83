/*
 * Defines the Moshi-decodable models for the elements a billboard page can draw. A sealed base
 * holds what every element shares: tag, size, position, visibility, appear and dismiss timing,
 * enabled state, click action and appear animations. Each subclass adds its own properties and
 * forwards the shared values to the base. Each subclass carries @JsonClass(generateAdapter =
 * true), so Moshi generates one adapter per type, and constructor defaults fill keys the JSON
 * leaves out.
 */
package ir.tapsell.mediation.billboard.network.model

import ir.tapsell.mediation.core.utils.common.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.billboard.ad.draw.Placeholder
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize
import ir.tapsell.mediation.billboard.ad.draw.size.MediaSize
import ir.tapsell.mediation.billboard.ad.draw.size.Size
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.element.OnClick
import ir.tapsell.mediation.billboard.utils.view.ImageScale
import ir.tapsell.mediation.billboard.utils.view.TextAlignment
import ir.tapsell.mediation.billboard.utils.view.TextEllipsize

/**
 * size is open so a subclass can narrow its type; the other shared properties are final and are
 * set only through subclass constructors.
 */
sealed class ElementModel(
    val tag: String,
    open val size: Size,
    val position: Position,
    val visibility: Visibility,
    val appearTime: TriggerTime,
    val dismissTime: TriggerTime?,
    val enabled: Boolean,
    val onClick: OnClick,
    val appearAnimations: List<Animation>,
) {
    /**
     * Only Button and DeviceBackButton give size and position defaults, so their JSON may omit
     * both. For a nullable property with a non-null default, such as bgColor, an absent key gives
     * the default color while an explicit JSON null stays null. The keys txtFontName and
     * txtAlignment map to the differently named textFontName and textAlignment.
     */
    @JsonClass(generateAdapter = true)
    class Button(
        // Default properties
        tag: String,
        size: Size = Size(),
        position: Position = Position(),
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        enabled: Boolean,
        onClick: OnClick,
        appearAnimations: List<Animation> = emptyList(),

        // Custom properties
        val text: String = "",
        @Json(name = "bgColor") val bgColor: Color.Json? = Color.Json(Color.defaultBackground()),
        @Json(name = "txtColor") val txtColor: Color.Json? = Color.Json(Color.defaultText()),
        @Json(name = "txtFontName") val textFontName: String = "vazir_regular",
        @Json(name = "txtAlignment") val textAlignment: TextAlignment = TextAlignment.CENTER,
        @Json(name = "txtSize") val txtSize: DimensionSize? = null,
        @Json(name = "txtMaxLines") val txtMaxLines: Int? = null,
        @Json(name = "txtEllipsize") val txtEllipsize: TextEllipsize? = null,
        val bold: Boolean? = null,
        val shape: Shape? = null,
    ) : ElementModel(tag, size, position, visibility, appearTime, dismissTime, enabled, onClick, appearAnimations)

    /**
     * There is no appearAnimations parameter and an empty list is always passed to the base, so
     * animations in this element's JSON never reach the model.
     */
    @JsonClass(generateAdapter = true)
    class DeviceBackButton(
        // Default properties
        tag: String,
        size: Size = Size(),
        position: Position = Position(),
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        enabled: Boolean,
        onClick: OnClick,

        // Custom properties
        val text: String = "",
        @Json(name = "bgColor") val bgColor: Color.Json? = Color.Json(Color.defaultBackground()),
        @Json(name = "txtColor") val txtColor: Color.Json? = Color.Json(Color.defaultText()),
        @Json(name = "txtFontName") val textFontName: String = "vazir_regular",
    ) : ElementModel(tag, size, position, visibility, appearTime, dismissTime, enabled, onClick, emptyList())

    /**
     * size, position and name have no defaults and must be present; tintColor, like dismissTime,
     * is nullable without a default, so an absent key gives null.
     */
    @JsonClass(generateAdapter = true)
    class Icon(
        // Default properties
        tag: String,
        size: Size,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        enabled: Boolean,
        onClick: OnClick,
        appearAnimations: List<Animation> = emptyList(),

        // Custom properties
        val name: String,
        val iconUrl: String? = null,
        val tintColor: Color.Json?,
        val backgroundColor: Color.Json? = Color.Json(Color.defaultBackground()),
        val shape: Shape? = null,
    ) : ElementModel(tag, size, position, visibility, appearTime, dismissTime, enabled, onClick, appearAnimations)

    /**
     * url is the only required custom property; placeholder, shape and imageScale default to null.
     */
    @JsonClass(generateAdapter = true)
    class Image(
        // Default properties
        tag: String,
        size: Size,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        enabled: Boolean,
        onClick: OnClick,
        appearAnimations: List<Animation> = emptyList(),

        // Custom properties
        val url: String,
        val placeholder: Placeholder? = null,
        val shape: Shape? = null,
        val imageScale: ImageScale? = null,
    ) : ElementModel(tag, size, position, visibility, appearTime, dismissTime, enabled, onClick, appearAnimations)

    /**
     * progressColor and trackColor are nullable without defaults, so absent keys give null;
     * indeterminate and animated default to false, and loop defaults to null.
     */
    @JsonClass(generateAdapter = true)
    class Progress(
        // Default properties
        tag: String,
        size: Size,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        enabled: Boolean,
        onClick: OnClick,
        appearAnimations: List<Animation> = emptyList(),

        // Custom properties
        val progressColor: Color.Json?,
        val trackColor: Color.Json?,
        val indeterminate: Boolean = false,
        val animated: Boolean = false,
        val loop: Boolean? = null,
    ) : ElementModel(tag, size, position, visibility, appearTime, dismissTime, enabled, onClick, appearAnimations)

    /**
     * fillColor has no default but is nullable, so an absent key gives null; shape defaults to
     * null.
     */
    @JsonClass(generateAdapter = true)
    class Rectangle(
        // Default properties
        tag: String,
        size: Size,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        enabled: Boolean,
        onClick: OnClick,
        appearAnimations: List<Animation> = emptyList(),

        // Custom properties
        val fillColor: Color.Json?,
        val shape: Shape? = null,
    ) : ElementModel(tag, size, position, visibility, appearTime, dismissTime, enabled, onClick, appearAnimations)

    /**
     * size is not among the shared parameters here. The MediaSize parameter overrides the base
     * property and is also passed to the base constructor, so both hold the same object. url is
     * required, and autoPlay and muted default to false.
     */
    @JsonClass(generateAdapter = true)
    class Video(
        // Default properties
        tag: String,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        enabled: Boolean,
        onClick: OnClick,
        appearAnimations: List<Animation> = emptyList(),

        // Custom properties
        override val size: MediaSize,
        val backgroundColor: Color.Json?,
        val autoPlay: Boolean = false,
        val muted: Boolean = false,
        val url: String,
        val placeholder: Placeholder? = null,
    ) : ElementModel(tag, size, position, visibility, appearTime, dismissTime, enabled, onClick, appearAnimations)

    /**
     * loadUrl, loadContent and contentType have no defaults and are non-null, so the JSON must
     * give all three.
     */
    @JsonClass(generateAdapter = true)
    class Webview(
        // Default properties
        tag: String,
        size: Size,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        enabled: Boolean,
        onClick: OnClick,
        appearAnimations: List<Animation> = emptyList(),

        // Custom properties
        val loadUrl: String,
        val loadContent : String,
        val contentType : ContentType,
    ) : ElementModel(tag, size, position, visibility, appearTime, dismissTime, enabled, onClick, appearAnimations) {
        // With no @Json names on the constants, Moshi's enum adapter matches these exact names,
        // and any other value fails decoding.
        enum class ContentType{
            BILLBOARD,
            LEGACY_PLAY_BANNER,
            LEGACY_PLAY_DEFAULT_BANNER,
            PLAYABLE,
        }
    }
}
