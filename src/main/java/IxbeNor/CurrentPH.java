/*
 * Resolves a file name to its canonical path once, at construction, and returns it from getPATH;
 * the path stays empty if resolution throws.
 */
package IxbeNor;

import java.io.File;
import java.io.IOException;

//取得文件的规范路径
public class CurrentPH{

  public CurrentPH(String FileNameS) {
    File FCPH = new File(FileNameS);
    try{
        dir_and_filenameS = FCPH.getCanonicalPath();
    }
    catch (IOException ee) {}
    FCPH=null;
  }

public String getPATH(){
        return dir_and_filenameS;
}

  private String dir_and_filenameS = "";

}
