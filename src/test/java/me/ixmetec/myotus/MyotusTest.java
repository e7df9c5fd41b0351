/*
 * Exercises command dispatch and usage output on a fresh instance, then checks that integrations
 * for mods the predicate rejects are registered but never built or activated.
 */
package me.ixmetec.myotus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

import me.ixmetec.myotus.api.command.MyoArgument;
import me.ixmetec.myotus.api.command.MyoCommand;
import me.ixmetec.myotus.api.command.MyoExecute;
import me.ixmetec.myotus.commands.myotus.MyoBaseCommand;

public class MyotusTest {

    /**
     * A child of the base command, reached as "myotus give", taking one player argument.
     */
    @MyoCommand(value = "give", parent = MyoBaseCommand.class)
    public static class Give {
        @MyoExecute
        public String run(@MyoArgument("player") String player) {
            return "to " + player;
        }
    }

    @interface Jei {}
    @interface Rei {}

    @Test
    public void commandsRunOrShowUsage() throws Exception {
        Myotus myotus = new Myotus(id -> false);
        myotus.commands.register(Give.class);
        assertEquals("to Steve", myotus.commands.execute("myotus give Steve"));
        assertEquals("Usage: <player>", myotus.commands.execute("myotus give"));
        assertEquals("Usage: give", myotus.commands.execute("myotus"));
        // An unknown first word leaves the walk at the roots, so usage lists only root names and
        // no execute method runs.
        assertEquals("Usage: myotus", myotus.commands.execute("help"));
    }

    @Test
    public void integrationsOnlyActiveWhenLoaded() {
        Myotus myotus = new Myotus(Set.of("jei")::contains);
        myotus.registerIntegration("jei", Jei.class, Object::new);
        // Throwing here proves the supplier is never called for a mod the predicate does not
        // report as loaded.
        myotus.registerIntegration("rei", Rei.class, () -> {
            throw new AssertionError();
        });
        assertTrue(myotus.isLoaded("jei"));
        assertFalse(myotus.isLoaded("rei"));
        assertTrue(myotus.isRegistered("rei"));
    }
}
