// Stands in for the game server and its mod loader; the arguments are the loaded mods' IDs.
import java.util.Scanner;
import java.util.Set;

import me.ixmetec.myotus.Myotus;

public class GameServer {
    public static void main(String[] args) throws Exception {
        Myotus myotus = new Myotus(Set.of(args)::contains);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.println(myotus.commands.execute(in.nextLine()));
        }
    }
}
