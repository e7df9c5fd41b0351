/*
 * Holds a tree of annotated command classes and runs text input against it: words are matched down
 * the tree from the roots, the leftover words become string arguments for an annotated execute
 * method, and if none takes that many a usage line is built from child names and parameter
 * placeholders.
 */
package me.ixmetec.myotus.commands;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import me.ixmetec.myotus.api.command.MyoArgument;
import me.ixmetec.myotus.api.command.MyoCommand;
import me.ixmetec.myotus.api.command.MyoExecute;

public class CommandManager {

    // Commands by parent class, then by name; void.class keys the roots.
    private final Map<Class<?>, Map<String, Class<?>>> children = new HashMap<>();

    public void register(Class<?> command) {
        MyoCommand info = command.getAnnotation(MyoCommand.class);
        // A class lacking the command annotation throws NullPointerException here; a repeated name
        // under one parent replaces the earlier class.
        children.computeIfAbsent(info.parent(), parent -> new LinkedHashMap<>()).put(info.value(), command);
    }

    public Object execute(String input) throws ReflectiveOperationException {
        String[] words = input.trim().split("\\s+");
        Class<?> command = void.class;
        int i = 0;
        // For "myotus give Steve" this walks to the give command and stops at "Steve", which
        // becomes the only argument.
        while (i < words.length && children.getOrDefault(command, Map.of()).containsKey(words[i])) {
            command = children.get(command).get(words[i++]);
        }
        String[] args = Arrays.copyOfRange(words, i, words.length);
        List<String> usage = new ArrayList<>(children.getOrDefault(command, Map.of()).keySet());
        for (Method method : command.getMethods()) {
            if (method.isAnnotationPresent(MyoExecute.class)) {
                if (method.getParameterCount() == args.length) {
                    // Called on a fresh instance from the public no-argument constructor;
                    // getMethods has no fixed order if several methods match.
                    return method.invoke(command.getConstructor().newInstance(), (Object[]) args);
                }
                // Parameters without the argument annotation make this throw.
                usage.add(Arrays.stream(method.getParameters())
                        .map(parameter -> "<" + parameter.getAnnotation(MyoArgument.class).value() + ">")
                        .collect(Collectors.joining(" ")));
            }
        }
        return "Usage: " + String.join(" | ", usage);
    }
}
