package IxbeNor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

//出力する

/**
 * ソルバー関係のファイルの書き込み
 */
public class  FileWriteSolve{

//コンストラクタ≫
	/**
	 * コンストラクタ
	 */
	public FileWriteSolve(){
	}
//コンストラクタ≫
	
	/**
	 * 任意のファイル書き込みを行う
	 * @param Dir ディレクトリ
	 * @param Filename ファイル名（Dir の中へ ".txt" を付けて書き込む）
	 * @param DataS 書き込まれるデ−タ
	 * @return String「ErS」--> 書き込みの有無
	 */
	public String FileWrite(String Dir,String Filename,String DataS){
		String ErS="OK";
		String file_and_path=Dir+File.separator+Filename;
		try(FileWriter file=new FileWriter(file_and_path+".txt")){
			file.write(DataS);
		}catch(FileNotFoundException e0){
			ErS="No File";
		}catch (IOException e1){
			ErS="Can Not Open";
		}	
		return (ErS);
	}//FileWrite
	
	/**
	 * IxbeNor.ini にデータを書き込む
	 * @param DataS 書き込まれるデ−タ
	 * @return String「ErS」--> 書き込みの有無
	 */
	public String  FileWrite(String DataS){
		String ErS="OK";
		try(FileWriter file=new FileWriter(".\\PSCalc.ini")){
			file.write(DataS);
		}catch(FileNotFoundException e0){
			ErS="No File";
		}catch (IOException e1){
			ErS="Can Not Open";
		}
		return (ErS);
	}
	
}//FileWriteSolve
