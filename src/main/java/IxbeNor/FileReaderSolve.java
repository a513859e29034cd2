package IxbeNor;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

//入力するsolve関係データ用

/**
 * ソルバー関係のファイルの読み込み
 */
public class FileReaderSolve{

//コンストラクタ≫
	/**
	 * コンストラクタ
	 */
	public FileReaderSolve(){
	}
//コンストラクタ≫
	
//データを返す≫
	/**
	 * 任意のファイルのデータを、読み込む
	 * @param Dir ファイル名
	 * @return String 読み込んだデータ（空ファイルは null）, "File Not Found", "Can Not Open"
	 */
	public String  ReadData(String Dir){
	    String ErS="OK";
	    String ErS1=null;
	    int Counter=0;
	    /* FileReader・・・・・テキストファイルを読み込むクラス*/
	    BufferedReader file=null;
	    try{
	    	file=new BufferedReader(new FileReader(Dir));
	    	while ((ErS=file.readLine())!=null){
		      	/* 最初の参照が入る*/
		    	if (Counter==0)
		    		ErS1=ErS;
		      	/* ２回目からの追加*/
		    	if (Counter!=0)
		    		ErS1=ErS1+"\n"+ErS;
	    		Counter+=1;
	    	}   
    		/* ファイル閉じる*/
	    	file.close();
	    	file=null;
	    }catch(FileNotFoundException e0){
	    	ErS1="File Not Found";
	    }catch (IOException e1){
	    	ErS1="Can Not Open";
	    }finally{
	    	/* 読み込みに失敗してもファイルを閉じる*/
	    	try{ if (file!=null) file.close(); }catch (IOException e2){}
	    }
	    return (ErS1);
	}//ReadData
//データを返す≫

//データを返す≫
	/* IxbeNor.iniにて呼び出し*/
	/**
	 * IxbeNor.ini を読み込み、各ディレクトリを設定する
	 * @return String "OK", "File Not Found", "Can Not Open"
	 */
	public String  ReadData(){
	    String ErS="OK";
	    String DS=null;	    
	    int Counter=0;
	    /* FileReader・・・・・テキストファイルを読み込むクラス*/
	    BufferedReader file=null;
	    try{
	    	file=new BufferedReader(new FileReader(".\\PSCalc.ini"));
	    	while ((DS=file.readLine())!=null){
		      	/* 行番号ごとに各ディレクトリへ入れる*/
	    		if (Counter==0)
	    			SolverINI=DS;
	    		if (Counter==1)
	    			ComplexINI=DS;
	    		if (Counter==2)
	    			MatrixINI=DS;
	    		if (Counter==3)
	    			TransINI=DS;
	    		Counter+=1;
	    	}   
    		/* ファイル閉じる*/
	    	file.close();
	    	file=null;
	    }catch(FileNotFoundException e0){
	    	ErS="File Not Found";
	    }catch (IOException e1){
	    	ErS="Can Not Open";
	    }finally{
	    	/* 読み込みに失敗してもファイルを閉じる*/
	    	try{ if (file!=null) file.close(); }catch (IOException e2){}
	    }
	    return (ErS);
	}//ReadData
//データを返す≫

/**
 * Solverにて、指定したファイルのディレクトリを指示する
 * @return SolverINI ディレクトリ
 */
	public String getSolverDIR(){
		return (SolverINI);
	}//getSolverDIR

/**
 * Complexにて、指定したファイルのディレクトリを指示する
 * @return ComplexINI ディレクトリ
 */
	public String getComplexDIR(){
		return (ComplexINI);
	}//getComplexDIR

/**
 * Matrixにて、指定したファイルのディレクトリを指示する
 * @return MatrixINI ディレクトリ
 */
	public String getMatrixDIR(){
		return (MatrixINI);
	}//getMatrixDIR

/**
 * Transformにて、指定したファイルのディレクトリを指示する
 * @return TransINI ディレクトリ
 */
	public String getTransDIR(){
		return (TransINI);
	}//getTransDIR

	/* 入力、出力データ用*/
	private String SolverINI=".";
	private String ComplexINI=".";
	private String MatrixINI=".";
	private String TransINI=".";
}//FileReaderSolve
