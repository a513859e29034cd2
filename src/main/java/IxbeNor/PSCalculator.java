/*
 * A Swing frame that holds three calculator panels (basic, science and solver) in tabs, under a
 * menu bar with File, License and Help menus. main reads a stored license record through FbdatPSC
 * and checks it against the number LChekMakerPSC derives from the user name and ID. It then sets
 * static fields and builds the frame. While the frame is being built, JudgeLicenseAgree reads
 * those statics and may prompt for a license or end the program. Changing tabs enables Open and
 * Save only on the Solver tab. The directories for the file dialogs are loaded from
 * FileReaderSolve on the first Open or Save, and FileWriteSolve writes them back on Quit.
 */
package IxbeNor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PSCalculator extends JFrame
{

    public PSCalculator()
    {
        initComponents();
    }

    private void JudgeLicenseAgree()
    {
        // When main accepted the stored record, the static values it copied become this frame's
        // license fields, and License Set is greyed out because a license is already in place.
        if( ComplexMathCalcMWECalc_License == true)
        {
            StringUNM =ComplexMathCalcMWECalc_UNM;
            StringUID =ComplexMathCalcMWECalc_UID;
            StringLID =ComplexMathCalcMWECalc_LID;
            jMLicenseSet_.setEnabled(false);
        }

        if( ComplexMathCalcMWECalc_License == false)
        {
            // Without a license the empty branch lets the program run freely until today passes
            // G_Calendar_ED. Only after that date are the prompts below shown, and they must
            // succeed or the program ends.
            if(!G_Calendar_TD.after(G_Calendar_ED))
            {
            }
            else
            {
                String StringED = new StringBuffer().append(String.valueOf(G_Calendar_ED.get(Calendar.YEAR))).append(" / ").
                append(String.valueOf(G_Calendar_ED.get(Calendar.MONTH)+1)).append(" / ").
                append(String.valueOf(G_Calendar_ED.get(Calendar.DAY_OF_MONTH))).toString();

                // These initial values stay in place for any prompt that is skipped. The checks
                // below compare each answer against the same strings to decide whether to ask the
                // next question.
                String Str1m="XXXXX.XXXXX";
                String Str2m="XXXXXXXXXX";
                String Str3m="XXXX.XXXX.XXXX.XXXX.XXXX";

                String Str4m="";

                try
                {
                    Str1m = JOptionPane.showInputDialog(this,new StringBuffer().append(SoftName).append(". \n").
                    append("Version ").append(StringVersion).append("\n").
                    append(CopyRight).append(" by ").append(CoLTD_N).append("\n").
                    append("URL : ").append(CoLTD_URL).append("\n").
                    append("Mail : ").append(CoLTD_MAIL).append(" \n").
                    append(" User Name ?").toString());

                    // The User ID prompt is skipped only when the typed name equals the initial
                    // string exactly. A cancelled dialog returns null, and equals(null) is false,
                    // so Cancel still leads on to the next prompt.
                    if(! "XXXXX.XXXXX".equals(Str1m) == true)
                    {
                        Str2m = JOptionPane.showInputDialog(this,"User ID ?");
                    }

                    if(!"XXXXXXXXXX".equals(Str2m) == true)
                    {
                        Str3m = JOptionPane.showInputDialog(this,"License Number ?");
                    }
                }
                catch (java.lang.NullPointerException ee)
                {
                    // A NullPointerException while prompting resets all three answers to their
                    // initial values before the check below runs.
                    Str1m="XXXXX.XXXXX";
                    Str2m="XXXXXXXXXX";
                    Str3m="XXXX.XXXX.XXXX.XXXX.XXXX";
                }

                // The key passed to LIC is the name, one space, then the ID. For example, name
                // "abc" and ID "123" give "abc 123", and the license number typed by the user must
                // equal what inputName returns for it.
                Str4m = new StringBuffer().append(Str1m).append(" ").append(Str2m).toString();

                // On a match the answers become the frame's license and are saved through
                // WriteBdat. A result other than "OK" ends the program, and so does a mismatch, so
                // after expiry the frame only appears with a matching number.
                if(LIC.inputName(Str4m).equals(Str3m))
                {
                    StringUNM =Str1m;
                    StringUID =Str2m;
                    StringLID =Str3m;
                    jMLicenseSet_.setEnabled(false);
                    if(!BdatFIO.WriteBdat(StringUNM, StringUID, StringLID,StringUNM).equals("OK"))
                    {
                        JOptionPane.showMessageDialog(this, "Write Error" , "Error", JOptionPane.INFORMATION_MESSAGE);
                        System.exit(0);
                    }
                }
                else
                {
                   JOptionPane.showMessageDialog(this, "Undefind" , "Error", JOptionPane.INFORMATION_MESSAGE);
                   System.exit(0);
                }
            }
        }
    }

    /**
     * Every component is created before any is configured. This is why JudgeLicenseAgree, called
     * partway through, can already disable jMLicenseSet_.
     */
    private void initComponents()
    {
        jPopupMenu1 = new JPopupMenu();
        jMenuItem3 = new JMenuItem();
        jPanel2 = new JPanel();
        jTPSETAB_ = new JTabbedPane();
        jPBasic_ = new JPanel();
        jPScience_ = new JPanel();
        jPSolver_ = new JPanel();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMOpen_ = new JMenuItem();
        jMSave_ = new JMenuItem();
        jMQuit_ = new JMenuItem();
        jMenu2 = new JMenu();
        jMenu3 = new JMenu();
        jMLicenseSet_ = new JMenuItem();
        jMLicenseView_ = new JMenuItem();
        jMenu4 = new JMenu();
        jMAbout_ = new JMenuItem();
        jMHelp_ = new JMenuItem();

        jMenuItem3.setText("項目");
        jPopupMenu1.add(jMenuItem3);

        setTitle(SoftName);
        setFont(new Font("Century", Font.PLAIN, 10));
        // The frame has a fixed size. The panel's preferred 364 x 340 leaves room around the tabs,
        // whose 358 x 306 matches the size passed to each tab class.
        setResizable(false);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent evt)
            {
                exitForm(evt);
            }
        });
        // Must run after jMLicenseSet_ is created above, because the license check may
        // disable it. Its dialogs open before pack(), and a failed check exits before the frame is
        // ever shown.
        JudgeLicenseAgree();

        jPanel2.setToolTipText("PSEC");
        jPanel2.setPreferredSize(new Dimension(364, 340));
        jTPSETAB_.setFont(new Font("Dialog", Font.PLAIN, 12));
        // A change of tab by mouse or keyboard updates Tab and the File menu.
        jTPSETAB_.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent evt)
            {
                jTPSETAB_StateChanged(evt);
            }
        });

        // Tabs are added in the order Basic, Science, Solver. Basic is therefore selected at
        // start, which matches Tab's initial value and the disabled Open and Save items.
        jPBasic_.setName("Basic");
        jPBasic_.setPreferredSize(new Dimension(358, 306));
        jPBasic_.add(BT);
        jTPSETAB_.addTab("Basic", null, jPBasic_, "");

        jPScience_.setName("Science");
        jPScience_.add(CT);
        jTPSETAB_.addTab("Science", null, jPScience_, "");

        jPSolver_.setName("Solver");
        jPSolver_.add(ST);
        jTPSETAB_.addTab("Solver", null, jPSolver_, "");

        jPanel2.add(jTPSETAB_);
        getContentPane().add(jPanel2, BorderLayout.CENTER);

        jMenu1.setText("File");

        jMOpen_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jMOpen_.setText("Open");
        // Open and Save start disabled because the first tab shown is Basic. Only a switch to the
        // Solver tab enables them.
        jMOpen_.setEnabled(false);
        jMOpen_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMOpen_ActionPerformed(evt);
            }
        });

        jMenu1.add(jMOpen_);

        jMSave_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jMSave_.setText("Save");
        jMSave_.setEnabled(false);
        jMSave_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMSave_ActionPerformed(evt);
            }
        });

        jMenu1.add(jMSave_);

        jMQuit_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jMQuit_.setText("Quit");
        jMQuit_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMQuit_ActionPerformed(evt);
            }
        });

        jMenu1.add(jMQuit_);

        jMenuBar1.add(jMenu1);

        // A disabled menu whose text is all spaces takes up width in the bar, leaving a gap
        // between File and the License and Help menus.
        jMenu2.setText("                                        ");
        jMenu2.setEnabled(false);
        jMenuBar1.add(jMenu2);

        jMenu3.setText("License");

        jMLicenseSet_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jMLicenseSet_.setText("License Set");
        jMLicenseSet_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMLicenseSet_ActionPerformed(evt);
            }
        });

        jMenu3.add(jMLicenseSet_);

        jMLicenseView_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jMLicenseView_.setText("License View");
        jMLicenseView_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMLicenseView_ActionPerformed(evt);
            }
        });

        jMenu3.add(jMLicenseView_);

        jMenuBar1.add(jMenu3);

        jMenu4.setText("Help");

        jMAbout_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jMAbout_.setText("About");
        jMAbout_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMAbout_ActionPerformed(evt);
            }
        });

        jMenu4.add(jMAbout_);

        jMHelp_.setFont(new Font("Dialog", Font.PLAIN, 12));
        jMHelp_.setText("Help");
        jMHelp_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMHelp_ActionPerformed(evt);
            }
        });

        jMenu4.add(jMHelp_);

        jMenuBar1.add(jMenu4);
        setJMenuBar(jMenuBar1);

        // pack sizes the frame from the preferred sizes set above. main makes the frame visible
        // after the constructor returns.
        pack();
    }

    private void jMHelp_ActionPerformed(ActionEvent evt)
    {
        // The help frame object is passed as the dialog's message. re_set_URL runs on it only
        // after the modal dialog is closed.
        JOptionPane.showMessageDialog(this,framSS,new StringBuffer().append(SoftName).append(" Help").toString(), JOptionPane.INFORMATION_MESSAGE);
        framSS.re_set_URL();
    }

    private void jMOpen_ActionPerformed(ActionEvent evt)
    {
        // set_path makes the stored directories load only once per run, on whichever of Open or
        // Save comes first. The same block appears in jMSave_ActionPerformed, and the two must be
        // kept in step.
        if(set_path == false)
        {
            FileR_Solve.ReadData();
            Solve_file_dir = FileR_Solve.getSolverDIR();
            Complex_file_dir = FileR_Solve.getComplexDIR();
            Matrix_file_dir = FileR_Solve.getMatrixDIR();
            Translation_file_dir = FileR_Solve.getTransDIR();
            set_path=true;
        }
        JFileChooser chooserOpen = new JFileChooser();
        chooserOpen.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        if(Tab.equals("Solver") == true){FileNameS = Solve_file_dir;}

        if(Tab.equals("Solver") == true)
        {
            chooserOpen.setCurrentDirectory(new File(FileNameS));
            int OpenResult = chooserOpen.showOpenDialog(this);

            String filename = chooserOpen.getName(chooserOpen.getSelectedFile());
            try
            {
                // Only a file approved in the dialog is read; Cancel leaves the text as it is.
                if(OpenResult == JFileChooser.APPROVE_OPTION && !filename.equals(null) == true)
                {
                    String dir_and_filename = chooserOpen.getSelectedFile().getPath();

                    // ReadData(path) returns either one of two error strings or the file's text.
                    // It is called again for each test, so a successful open runs it five times on
                    // the same path.
                    if(FileR_Solve.ReadData(dir_and_filename).equals("File Not Found") == true)
                    {
                        // On an error the message is shown where the file name normally appears,
                        // and the text area keeps its contents.
                        ST.set_jLFName_(FileR_Solve.ReadData(dir_and_filename));
                    }

                    if(FileR_Solve.ReadData(dir_and_filename).equals("Can Not Open") == true)
                    {
                        ST.set_jLFName_(FileR_Solve.ReadData(dir_and_filename));
                    }

                    if(!FileR_Solve.ReadData(dir_and_filename).equals("File Not Found") == true &&
                    !FileR_Solve.ReadData(dir_and_filename).equals("Can Not Open") == true)
                    {
                        ST.set_jTextArea_Solve_(FileR_Solve.ReadData(dir_and_filename));
                        ST.set_jLFName_(filename);
                        // Keeps the path before the file name as the next start directory, e.g.
                        // "/home/u/a.txt" with name "a.txt" gives "/home/u/", and "/a/a" gives "/a/".
                        Solve_file_dir = dir_and_filename.substring(0, dir_and_filename.lastIndexOf(filename));
                    }
                }
            }
            catch (java.lang.NullPointerException ex)
            {
            }
        }
    }

    private void jMSave_ActionPerformed(ActionEvent evt)
    {
        if(set_path == false)
        {
            FileR_Solve.ReadData();
            Solve_file_dir = FileR_Solve.getSolverDIR();
            Complex_file_dir = FileR_Solve.getComplexDIR();
            Matrix_file_dir = FileR_Solve.getMatrixDIR();
            Translation_file_dir = FileR_Solve.getTransDIR();
            set_path=true;
        }
        JFileChooser chooserSave = new JFileChooser();
        chooserSave.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        // Off the Solver tab FileNameS keeps whatever value it had before. Save is only enabled on
        // Solver, where it is refreshed from Solve_file_dir.
        if(Tab.equals("Solver") == true){FileNameS = Solve_file_dir;}

        chooserSave.setCurrentDirectory(new File(FileNameS));
        int SaveResult = chooserSave.showSaveDialog(this);

        String filename = chooserSave.getName(chooserSave.getSelectedFile());
        try
        {
            // Only a file approved in the dialog is written; Cancel writes nothing.
            if(SaveResult == JFileChooser.APPROVE_OPTION && !filename.equals(null)  == true)
            {
                String dir_and_filename = chooserSave.getSelectedFile().getPath();
                // The parent directory and the bare name are passed to FileWrite separately. The
                // label and the next start directory change only when FileWrite returns "OK", so a
                // failed write leaves both as they were.
                String Dirname = chooserSave.getSelectedFile().getParent();

                if(Tab.equals("Solver") == true &&
                FileW_Solve.FileWrite(Dirname, chooserSave.getSelectedFile().getName(), ST.get_jTextArea_Solve_()).equals("OK") == true)
                {
                    ST.set_jLFName_(filename);
                    // The same substring rule as in Open keeps the directory part of the path for
                    // the next dialog.
                    Solve_file_dir = dir_and_filename.substring(0, dir_and_filename.lastIndexOf(filename));
                }
            }
        }
        catch (java.lang.NullPointerException ex)
        {
        }
    }

    private void jMLicenseView_ActionPerformed(ActionEvent evt)
    {
        // Calendar months count from zero, so the +1 turns the stored month 11 into 12, and the
        // text reads "2003 / 12 / 31".
        String SED = new StringBuffer().append(String.valueOf(G_Calendar_ED.get(Calendar.YEAR))).append(" / ").
        append(String.valueOf(G_Calendar_ED.get(Calendar.MONTH)+1)).append(" / ").
        append(String.valueOf(G_Calendar_ED.get(Calendar.DAY_OF_MONTH))).toString();
        // The expiry date is shown only while the user name still has its initial value, which
        // means no license has been entered. A licensed user sees just the ID and name.
        if(StringUNM.equals("XXXXX.XXXXX") == true)
        {
            JOptionPane.showMessageDialog(this,new StringBuffer().append("License ID : ").append(StringLID).append(" . \n").
            append("User Name : ").append(StringUNM).append(" . \n").
            append("Expire Date : ").append(SED).append(" . \n").toString(), "About",JOptionPane.INFORMATION_MESSAGE);
        }
        else
        {
            JOptionPane.showMessageDialog(this,new StringBuffer().append("License ID : ").append(StringLID).append(" . \n").
            append("User Name : ").append(StringUNM).append(" . \n").toString(),
            "About",JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Runs the same chain of prompts and the same check as JudgeLicenseAgree, without the product
     * banner. Here a mismatch or a write failure only shows an error and the program keeps
     * running, whereas the startup check exits.
     */
    private void jMLicenseSet_ActionPerformed(ActionEvent evt)
    {
        String Str1m="XXXXX.XXXXX";
        String Str2m="XXXXXXXXXX";
        String Str3m="XXXX.XXXX.XXXX.XXXX.XXXX";

        String Str4m="";

        try
        {
            Str1m = JOptionPane.showInputDialog(this,"User Name ?");
            if(! "XXXXX.XXXXX".equals(Str1m) == true)
            {
                Str2m = JOptionPane.showInputDialog(this,"User ID ?");
            }
            if(!"XXXXXXXXXX".equals(Str2m) == true)
            {
                Str3m = JOptionPane.showInputDialog(this,"License Number ?");
            }
        }
        catch (java.lang.NullPointerException ee)
        {
            Str1m="XXXXX.XXXXX";
            Str2m="XXXXXXXXXX";
            Str3m="XXXX.XXXX.XXXX.XXXX.XXXX";
        }

        Str4m = new StringBuffer().append(Str1m).append(" ").append(Str2m).toString();

        if(LIC.inputName(Str4m).equals(Str3m) == true)
        {
            StringUNM =Str1m;
            StringUID =Str2m;
            StringLID =Str3m;
            // After a successful entry the menu item is disabled, so the license cannot be entered
            // again during this run.
            jMLicenseSet_.setEnabled(false);
            if(!BdatFIO.WriteBdat(StringUNM, StringUID, StringLID,StringUNM).equals("OK") == true)
            {
            JOptionPane.showMessageDialog(this, "Write Error" , "Error", JOptionPane.INFORMATION_MESSAGE);
            }
        }
        else
        {
            JOptionPane.showMessageDialog(this, "Undefind" , "Error", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    private void jMAbout_ActionPerformed(ActionEvent evt)
    {
        JOptionPane.showMessageDialog(this,new StringBuffer().append(SoftName).append("\n").
        append("Version ").append(StringVersion).append("\n").
        append(CopyRight).append(" by ").append(CoLTD_N).append("\n").
        append("URL : ").append(CoLTD_URL).append("\n").
        append("Mail : ").append(CoLTD_MAIL).toString(),"About",JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Tab takes the name of the selected panel. These names come from the setName calls in
     * initComponents, and must stay identical to the strings compared here and in Open and Save.
     */
    final void jTPSETAB_StateChanged(ChangeEvent evt)
    {
        // getSelectedComponent returns the tab's panel, and getName gives the name assigned to it
        // in initComponents.
        Tab = jTPSETAB_.getSelectedComponent().getName();

        if(Tab.equals("Basic") == true)
        {
            jMOpen_.setEnabled(false);
            jMSave_.setEnabled(false);
        }

        if(Tab.equals("Science") == true)
        {
            jMOpen_.setEnabled(false);
            jMSave_.setEnabled(false);
        }

        if(Tab.equals("Solver") == true)
        {
            jMOpen_.setEnabled(true);
            jMSave_.setEnabled(true);
        }
    }

    private void jMQuit_ActionPerformed(ActionEvent evt)
    {
        // Writes the four last-used directories in the order Solver, Complex, Matrix, Translation,
        // each followed by a newline, using the one-argument FileWrite. Closing the window goes
        // through exitForm instead, which exits without this write.
        FileW_Solve.FileWrite(new StringBuffer().append(Solve_file_dir).append("\n").
        append(Complex_file_dir).append("\n").append(Matrix_file_dir).append("\n").
        append(Translation_file_dir).append("\n").toString());
        System.exit(0);
    }

    final void exitForm(WindowEvent evt)
    {
        // Called from the window's closing handler. It ends the program at once, and the
        // directories are not saved.
        System.exit(0);
    }

    /**
     * Starts as "Basic" to match the first tab. Only jTPSETAB_StateChanged changes it afterwards.
     */
    private String Tab = "Basic";         //Now Tab
    private boolean FirstCheckINI = true; //初期化用フラグ
    /**
     * "." is the working directory. It is used until the stored directories are loaded, and is
     * then updated after each successful Solver open or save.
     */
    private String Solve_file_dir = ".";  //Solverの最後のオープンディレクトリー
    private String Option_file_dir = "."; //Optionのファイルのディレクトリー
    private String FileNameS = "";        //ファイル選択時に使うテンポラリ

    private String Complex_file_dir = ".";    //Complexの最後のオープンディレクトリー
    private String Matrix_file_dir = ".";     //Matrixの最後のオープンディレクトリー
    private String Translation_file_dir = ".";     //Translationの最後のオープンディレクトリー

    /**
     * Becomes true once FileR_Solve.ReadData() has supplied the four directories, so they are not
     * read again.
     */
    private boolean set_path = false;   //最初にこのパスを決めるフラグ

    private String IniFileName = "PSECalc.ini"; //Configのテンポラリファイル
    private String IniDirName = ".";         //Configのテンポラリディレクトリ

    /**
     * The frame's license values. The initial strings mean no license, and
     * jMLicenseView_ActionPerformed tests the user name against its initial string.
     */
    private String StringLID = "XXXX.XXXX.XXXX.XXXX.XXXX";
    private String StringUNM = "XXXXX.XXXXX";
    private String StringUID = "XXXXXXXXXX";
    private String StringPth = ".";

    /**
     * main writes these statics before it creates the frame, and JudgeLicenseAgree reads them
     * while the frame is being built, so main must set them first.
     */
    private static String ComplexMathCalcMWECalc_LID = "";
    private static String ComplexMathCalcMWECalc_UNM = "";
    private static String ComplexMathCalcMWECalc_UID = "";
    private static String ComplexMathCalcMWECalc_Pth = "";
    private static String ComplexMathCalcMWECalc_SSG = "";

    /**
     * Becomes true only in main, and only when the derived number matches and the built path
     * equals the stored one.
     */
    private static boolean ComplexMathCalcMWECalc_License = false;

    /**
     * Field initializers run before the constructor body, so the three tab panels already exist
     * when initComponents adds them to the tabs.
     */
    private ScienceTab CT = new ScienceTab(358, 306);
    private BasicTab BT = new BasicTab(358, 306);
    private SolverTab ST = new SolverTab(358, 306);

    private FbdatPSC BdatFIO = new FbdatPSC();
    private LChekMakerPSC LIC = new LChekMakerPSC();
    private FileWriteSolve FileW_Solve = new FileWriteSolve();
    private FileReaderSolve FileR_Solve = new FileReaderSolve();
    private EditorPaneFramePSEC framSS = new EditorPaneFramePSEC();

    /**
     * These strings supply the window title, the About dialog and the banner of the startup
     * license prompt.
     */
    private String SoftName = "Powerful Science Calculator.(IxbeNor)";  //ソフトの名前
    private String StringVersion = "Version 1.0.2h-01";             //ヴァージョン
    private String CopyRight = "Copyright(c)2003";     //コピーライト
    private String CoLTD_N = " Taro Example";                   //会社
    private String CoLTD_URL = "http://calc-author.example/";                 //URL
    private String CoLTD_MAIL = "author@calc-author.example"; //メイル

    public static void main(String args[])
    {
        String StringUNM_fst = "";
        String StringUID_fst = "";
        String StringLID_fst = "";
        String StringPth_fst = "";
        String StringSSG = "";
        String ini_String_check = "";

        boolean ini_test = false;
        boolean ini_testOK = false;

        FbdatPSC BdatFIO_fst = new FbdatPSC();

        LChekMakerPSC LCM_fst = new LChekMakerPSC();

        StringUNM_fst = "";
        StringUID_fst = "";
        StringLID_fst = "";
        StringPth_fst = "";

        StringSSG = "";

        // The stored values are read only when ReadBdat returns "OK". Otherwise the locals keep
        // their initial values.
        if(BdatFIO_fst.ReadBdat().equals("OK") == true)
        {
            StringUNM_fst = BdatFIO_fst.getUNM();
            StringUID_fst = BdatFIO_fst.getUID();
            StringLID_fst = BdatFIO_fst.getLID();
            StringPth_fst = BdatFIO_fst.getPth();
            StringSSG = BdatFIO_fst.buildPath();
        }

        // The stored license number must equal the one derived from the stored name, a space and
        // the ID. The path stored in the record is then compared with the one buildPath produces.
        if(StringLID_fst.equals(LCM_fst.inputName(new StringBuffer().append(StringUNM_fst).append(" ").append(StringUID_fst).toString()) ) == true)
        {
            //パス検出機能
            //本当のパスを格納
            if(!StringSSG.equals(StringPth_fst) == true)
            {
                //パスが一致しない
                //コピーされている時の対応
                if(G_Calendar_TD.after(G_Calendar_ED))
                {
                    //体験版
                    ComplexMathCalcMWECalc_License = false;
                }
                else
                {
                    StringLID_fst = "XXXX.XXXX.XXXX.XXXX.XXXX";
                    StringUNM_fst="XXXXX.XXXXX";
                    StringUID_fst="XXXXXXXXXX";
                }
            }
            else
            {
                // The record matches and so does the path, so the values are copied and the
                // license is marked valid.
                ComplexMathCalcMWECalc_UNM =StringUNM_fst;
                ComplexMathCalcMWECalc_LID =StringLID_fst;
                ComplexMathCalcMWECalc_UID =StringUID_fst;
                ComplexMathCalcMWECalc_Pth =StringPth_fst;
                ComplexMathCalcMWECalc_SSG =StringSSG;
                ComplexMathCalcMWECalc_License = true;
            }
        }
        else
        {
            //照会時間
            if(G_Calendar_TD.after(G_Calendar_ED))
            {
                //体験版
                ComplexMathCalcMWECalc_License = false;
            }
        }

        // These copies run on every path through main. The statics therefore always hold the
        // values left in the locals, including the reset values from a path mismatch.
        ComplexMathCalcMWECalc_UNM =StringUNM_fst;
        ComplexMathCalcMWECalc_LID =StringLID_fst;
        ComplexMathCalcMWECalc_UID =StringUID_fst;
        ComplexMathCalcMWECalc_Pth =StringPth_fst;
        ComplexMathCalcMWECalc_SSG =StringSSG;

        // Building the frame runs the license check, which may show dialogs or exit. The frame is
        // shown only if the check lets construction finish.
        new PSCalculator().show();
    }

    /**
     * The current date is taken when the class loads. G_Calendar_ED is midnight at the start of
     * the expiry day, so after() is already true at any later moment on that same day.
     */
    static GregorianCalendar G_Calendar_TD = new GregorianCalendar();       // Today date
    static GregorianCalendar G_Calendar_ED = new GregorianCalendar(2003, 11, 31);   // Expire date

    private JMenuItem jMOpen_;
    private JPanel jPSolver_;
    private JMenuItem jMAbout_;
    private JMenuItem jMLicenseView_;
    private JMenu jMenu2;
    private JMenuItem jMHelp_;
    private JMenuItem jMenuItem3;
    private JMenuItem jMLicenseSet_;
    private JPanel jPBasic_;
    private JPanel jPanel2;
    private JMenu jMenu4;
    private JMenuItem jMQuit_;
    private JPanel jPScience_;
    private JMenu jMenu3;
    private JMenuItem jMSave_;
    private JMenu jMenu1;
    private JTabbedPane jTPSETAB_;
    private JPopupMenu jPopupMenu1;
    private JMenuBar jMenuBar1;
}
