/*
 * Tracks optional mod integrations and owns the command tree, seeded with the base command. Each
 * integration's annotation is recorded by mod ID, but its object is built and marked active only
 * if the loaded-mod predicate accepts that ID at registration time.
 */
package me.ixmetec.myotus;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import me.ixmetec.myotus.api.integration.IModIntegrationManager;
import me.ixmetec.myotus.commands.CommandManager;
import me.ixmetec.myotus.commands.myotus.MyoBaseCommand;

public class Myotus implements IModIntegrationManager {

    /**
     * Each constructor call overwrites this, so it refers to the most recently built instance.
     */
    public static Myotus instance;

    public final CommandManager commands = new CommandManager();
    private final Predicate<String> modLoaded;
    private final Map<String, Class<? extends Annotation>> registered = new HashMap<>();
    private final Map<Object, Class<? extends Annotation>> active = new HashMap<>();

    public Myotus(Predicate<String> modLoaded) {
        instance = this;
        this.modLoaded = modLoaded;
        commands.register(MyoBaseCommand.class);
    }

    public void registerIntegration(String modId, Class<? extends Annotation> annotation, Supplier<?> integration) {
        registered.put(modId, annotation);
        if (modLoaded.test(modId)) {
            // The supplier runs only here, so an unloaded mod's integration object is never
            // created; the object is the key and its annotation the value.
            active.put(integration.get(), annotation);
        }
    }

    @Override
    public boolean isLoaded(Class<? extends Annotation> modID) {
        // Scans the values, so this is linear in the number of active integrations.
        return active.containsValue(modID);
    }

    @Override
    public Class<? extends Annotation> getAnnotationClass(String modId) {
        return registered.get(modId);
    }

    @Override
    public Map<?, Class<? extends Annotation>> getActiveIntegrations() {
        return active;
    }
}
