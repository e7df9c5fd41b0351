package me.ixmetec.myotus.api.integration;

import java.lang.annotation.Annotation;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Mods are identified by ID string or by annotation class; the string forms resolve through
 * getAnnotationClass.
 */
public interface IModIntegrationManager {

    /**
     * Checks if the given mod is loaded, based on the class annotation that was used.
     *
     * @param modID The annotation class of the mod's integration
     * @return True if the mod is loaded and the integration is active, false otherwise.
     */
    boolean isLoaded(Class<? extends Annotation> modID);

    /**
     * Checks if the mod for the given ID is registered and the integration is active.
     *
     * @param modId The mod ID
     * @return True if the integration is active, false otherwise
     */
    default boolean isLoaded(String modId) {
        var clazz = getAnnotationClass(modId);
        // A null class means the mod is unregistered, so this returns false without calling the
        // annotation overload.
        return clazz != null && this.isLoaded(clazz);
    }

    /**
     * Returns the annotation class if the mod is registered, null otherwise.
     *
     * @param modId The mod ID
     * @return A class extending Annotation
     */
    @Nullable
    Class<? extends Annotation> getAnnotationClass(String modId);

    /**
     * Checks whether the mod is registered
     * @param modId The mod ID
     * @return true if it is, false otherwise
     */
    default boolean isRegistered(String modId) {
        // This checks registration only; unlike isLoaded, it does not check that the integration
        // is active.
        return getAnnotationClass(modId) != null;
    }

    /**
     * Gets the active integrations
     *
     * @return A Map of the active integrations and their annotation classes
     */
    Map<?, Class<? extends Annotation>> getActiveIntegrations();

}
