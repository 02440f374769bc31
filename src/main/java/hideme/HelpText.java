/*
 * Supplies the fixed help text that the help form shows as its only content.
 */
package hideme;

public class HelpText {
    public String getHelpText() {
        return "Tradução: Ana Lima, Esta aplicação permite-lhe ocultar e mostrar um monte de arquivos em poucos cliques. Você também pode definir uma senha para proteger arquivos.  Info: http://app-info.example/hideme/";
    }
}
