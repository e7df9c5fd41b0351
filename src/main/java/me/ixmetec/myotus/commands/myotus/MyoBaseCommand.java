/*
 * Empty class tagged as the command named myotus, with no parent set.
 */
package me.ixmetec.myotus.commands.myotus;

import me.ixmetec.myotus.api.command.MyoCommand;

@MyoCommand("myotus")
public class MyoBaseCommand {
}
