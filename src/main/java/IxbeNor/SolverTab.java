package IxbeNor;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;

public class SolverTab extends JPanel {
    
    /**
     * Creates a new instance of Solver
     */
    SolverTab(int Xsize,int Ysize) {
        // The size must be stored before initComponents, which reads Xz and Yz for the preferred
        // size.
        Xz=Xsize;
        Yz=Ysize;
        initComponents();
    }
    private FunctionCheck_Solve_A  SolveCheck = new FunctionCheck_Solve_A();
    /* Formater */
    public FormaterClass FormaterS = new FormaterClass();
    
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JButton jBClear_;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JLabel jLStatus_;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JLabel jLFName_;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JButton jBEvaluation_;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JButton jBSolve_;
    private javax.swing.JTextArea jTextArea_Solve_;
    private javax.swing.JProgressBar jProgressBar_Solver_;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JTable jTable1;
    
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLFName_ = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        jProgressBar_Solver_ = new javax.swing.JProgressBar();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jPanel10 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea_Solve_ = new javax.swing.JTextArea();
        jPanel7 = new javax.swing.JPanel();
        jPanel11 = new javax.swing.JPanel();
        jLStatus_ = new javax.swing.JLabel();
        jBClear_ = new javax.swing.JButton();
        jBEvaluation_ = new javax.swing.JButton();
        jBSolve_ = new javax.swing.JButton();
        jPanel12 = new javax.swing.JPanel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        
        setLayout(new java.awt.BorderLayout());
        
        setPreferredSize(new java.awt.Dimension(Xz, Yz));
        add(jPanel1, java.awt.BorderLayout.NORTH);
        
        add(jPanel2, java.awt.BorderLayout.SOUTH);
        
        add(jPanel3, java.awt.BorderLayout.EAST);
        
        add(jPanel4, java.awt.BorderLayout.WEST);
        
        // Two rows: the editor with file name and progress bar above, the parameter table and
        // buttons below.
        jPanel5.setLayout(new java.awt.GridLayout(2, 0));
        
        jPanel6.setLayout(new java.awt.BorderLayout());
        
        jPanel6.setBorder(new javax.swing.border.EtchedBorder());
        jPanel8.setLayout(new java.awt.GridLayout(1, 2));
        
        jPanel8.setBorder(new javax.swing.border.EtchedBorder());
        jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel1.setText("File Name    : ");
        jPanel8.add(jLabel1);
        
        jLFName_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jPanel8.add(jLFName_);
        
        jPanel6.add(jPanel8, java.awt.BorderLayout.NORTH);
        
        jPanel9.setLayout(new java.awt.BorderLayout());
        
        jProgressBar_Solver_.setEnabled(false);
        jPanel9.add(jProgressBar_Solver_, java.awt.BorderLayout.CENTER);
        
        jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jLabel3.setText("   ");
        
        jLabel3.setBorder(new javax.swing.border.EtchedBorder());
        jPanel9.add(jLabel3, java.awt.BorderLayout.WEST);
        
        jLabel4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jLabel4.setText("   ");
        
        jLabel4.setBorder(new javax.swing.border.EtchedBorder());
        jPanel9.add(jLabel4, java.awt.BorderLayout.EAST);
        
        jPanel6.add(jPanel9, java.awt.BorderLayout.SOUTH);
        
        jPanel10.setLayout(new java.awt.GridLayout(1, 0));
        
        jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jTextArea_Solve_.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTextArea_Solve_MousePressed(evt);
            }
        });
        
        jScrollPane3.setViewportView(jTextArea_Solve_);
        
        jPanel10.add(jScrollPane3);
        
        jPanel6.add(jPanel10, java.awt.BorderLayout.CENTER);
        
        jPanel5.add(jPanel6);
        
        jPanel7.setLayout(new java.awt.BorderLayout());
        
        jPanel7.setBorder(new javax.swing.border.EtchedBorder());
        // Stacks status, Clear, Evaluation and Solve in four equal rows.
        jPanel11.setLayout(new java.awt.GridLayout(4, 0));
        
        jPanel11.setBorder(new javax.swing.border.EtchedBorder());
        jLStatus_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        // Red status text is where "Error" appears after a failed evaluation or solve.
        jLStatus_.setForeground(java.awt.Color.red);
        jLStatus_.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLStatus_.setBorder(new javax.swing.border.EtchedBorder());
        jPanel11.add(jLStatus_);
        
        jBClear_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jBClear_.setForeground(java.awt.Color.red);
        jBClear_.setText("Clear");
        jBClear_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBClear_ActionPerformed(evt);
            }
        });
        
        jPanel11.add(jBClear_);
        
        jBEvaluation_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jBEvaluation_.setText("Evaluation");
        jBEvaluation_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBEvaluation_ActionPerformed(evt);
            }
        });
        
        jPanel11.add(jBEvaluation_);
        
        jBSolve_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        
        jBSolve_.setText("Solve");
        // Disabled at start; only a successful evaluation turns it on.
        jBSolve_.setEnabled(false);
        jBSolve_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBSolve_ActionPerformed(evt);
            }
        });
        
        jPanel11.add(jBSolve_);
        
        jPanel7.add(jPanel11, java.awt.BorderLayout.EAST);
        
        jPanel12.setLayout(new java.awt.GridLayout(1, 0));
        
        jScrollPane5.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane5.setName("");
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    
                },
                new String [] {
                    "Parameter", "Number"
                }
                ) {
            // Before any evaluation, neither column can be edited.
            boolean[] canEdit = new boolean [] {
                false, false
            };
            
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTable1);
        
        jPanel12.add(jScrollPane5);
        
        jPanel7.add(jPanel12, java.awt.BorderLayout.CENTER);
        
        jPanel5.add(jPanel7);
        
        add(jPanel5, java.awt.BorderLayout.CENTER);
        
    }//GEN-END:initComponents
        
    /**
     * Any press in the editor invalidates the last evaluation: Solve is disabled and the table
     * emptied until Evaluation runs again. This keeps the table from describing text that has
     * since changed.
     */
    final void jTextArea_Solve_MousePressed(java.awt.event.MouseEvent evt) {
        jBSolve_.setEnabled(false);
        Solve_Int_1=0;                                                          /* 関数の数    */
        Solve_Int_2=2;                                                          /* DynamicTable */
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    
                },
                new String [] {
                    "Parameter", "Number"
                }
                ));
        jLStatus_.setText("");
        jLFName_.setText("");
    }
    
    /**
     * Refreshes the parameter names, pushes every Number cell into SolveCheck, then solves for the
     * selected row. The answer is formatted through FormaterS with Solver_Answer_NumberOfFormat.
     * With no selection getSelectedRow gives -1, and an out-of-bounds failure shows "Error" in the
     * status instead.
     */
    private void jBSolve_ActionPerformed(ActionEvent evt) {
        /* 変数の先読み */
        /* パラメータ get */
        for(Solve_Int_5=0;Solve_Int_5<Solve_Int_1;Solve_Int_5++) {
            // Column 0 is rewritten from SolveCheck so that row i always names SolveCheck
            // parameter i, which the loop below relies on.
            jTable1.setValueAt(SolveCheck.getString(Solve_Int_5), Solve_Int_5, 0);
        }
        /* Solve */
        Solve_Int_5=0;
        // Counters restart on every click, so failures from an earlier click never count toward
        // the limit of one.
        Solve_Int_6=0;
        Solve_Boolean_1=true;
        while(Solve_Int_5<Solve_Int_1) {
            Solve_Boolean_2=true;                                               /* JUMP に使う */
            /* パラメータの数値化 */
            try {
                // A cell that will not parse, or a null cell (parseDouble throws
                // NullPointerException for null), is reset to "0.0" both in the table and in
                // SolveCheck. It is counted in Solve_Int_6 and skips the range check.
                Solve_Double_1=Double.parseDouble((String)jTable1.getValueAt(Solve_Int_5, 1));
            } catch(java.lang.NumberFormatException e) { Solve_Int_6++;Solve_Boolean_2=false;SolveCheck.setDouble(SolveCheck.getString(Solve_Int_5),"0.0");jTable1.setValueAt("0.0", Solve_Int_5, 1); } catch(java.lang.NullPointerException e) { if(Solve_Boolean_2) {Solve_Int_6++;Solve_Boolean_2=false;SolveCheck.setDouble(SolveCheck.getString(Solve_Int_5),"0.0");jTable1.setValueAt("0.0", Solve_Int_5, 1); } }
            // One bad cell per click is tolerated because it has already been reset to 0.0; a
            // second one marks the whole run as an error and leaves the loop.
            if(Solve_Int_6>1) Solve_Boolean_1=false;
            /* エラーのジャンプ */
            if(Solve_Int_6>1) break;
            // Only a value that parsed is range checked. For example, 1E100 and -1E100 fail,
            // 1E-100 fails, and 0 passes.
            if(Solve_Boolean_2) {
                /* すでにエラーがBOOLEAN_1にセットされている場合は、パラメータの値の数値化だけを実行 */
                if(!Solve_Boolean_1) break;
                /* 1E99 を超える値と、0 以外で絶対値が 1E-99 未満の値はエラー */
                if( Solve_Double_1>1E99 ) Solve_Boolean_1=false;
                else if( Solve_Double_1<-1E99 ) Solve_Boolean_1=false;
                else if( Solve_Double_1!=0D && Solve_Double_1>-1E-99 && Solve_Double_1<1E-99 ) Solve_Boolean_1=false;
                /* エラー判定 */
                /* エラーがなければ値をセット */
                if( Solve_Boolean_1 ) SolveCheck.setDouble(SolveCheck.getString(Solve_Int_5), String.valueOf(Solve_Double_1));
            }
            /* エラー判定 */
            if(!Solve_Boolean_1) break;
            Solve_Int_5++;
        }
        /** 答えを求める **/
        if(Solve_Boolean_1) {
            /* Solve */
            try { jLStatus_.setText(SolveCheck.getString(jTable1.getSelectedRow())); } catch (java.lang.ArrayIndexOutOfBoundsException e) { jLStatus_.setText("Error"); }
            /* 答えをセット */
            if(!jLStatus_.getText().equals("Error")) try { jTable1.setValueAt(FormaterS.Set_String(Double.parseDouble(SolveCheck.Calc(SolveCheck.getString(jTable1.getSelectedRow()))), Solver_Answer_NumberOfFormat), jTable1.getSelectedRow(), 1); } catch(java.lang.NumberFormatException ee) { jTable1.setValueAt("Error", jTable1.getSelectedRow(), 1); }
        } else {
            /* 答えをセット */
            jLStatus_.setText("Error");
        }
    }
    
    private void jBEvaluation_ActionPerformed(ActionEvent evt) {
        Solve_String_0=jTextArea_Solve_.getText();                              /* Check して修正するときにBufferとしてつかうかも */
        Solve_String_1=Solve_String_0;                                      /* BUFFER */
        // Check_1st returns the status text. Exactly "Error" means the expression failed, and that
        // string is what the branch below tests.
        jLStatus_.setText(SolveCheck.Check_1st(Solve_String_1));                                       /* check */
        // From here on the buffer holds SolveCheck's version of the function, not the raw text
        // kept in Solve_String_0.
        Solve_String_1=SolveCheck.getFunction();                                                       /* BUFFER */
        /* 正常に評価していたとき */
        if(!jLStatus_.getText().equals("Error")) {
            jLStatus_.setText("");
            /* パラメータの追加 */
            Solve_Int_1=SolveCheck.NumbersUnNounS();                                                   /* 関数の数 */
            jTable1.setModel(new javax.swing.table.DefaultTableModel(
                    new Object [Solve_Int_1][Solve_Int_2],
                    new String [] {
                        "Parameter", "Number"
                    }
                    ) {
                // Only the Number column is editable, so a parameter name can never drift from
                // SolveCheck's index order.
                boolean[] canEdit = new boolean [] {
                    false, true
                };
                
                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return canEdit [columnIndex];
                }
            });
            for(Solve_Int_5=0;Solve_Int_5<Solve_Int_1;Solve_Int_5++) {
                jTable1.setValueAt(SolveCheck.getString(Solve_Int_5), Solve_Int_5, 0);
                // Every parameter starts at "0.0" so that Solve never meets an empty cell on the
                // first run.
                jTable1.setValueAt("0.0", Solve_Int_5, 1);
            }
            // Solve is enabled only here, after a successful evaluation has built a table that
            // matches SolveCheck.
            jBSolve_.setEnabled(true);
        }else{                                                                  /* エラーの時 Table の リセット */
            // On failure the table and counters go back to the same empty state that Clear
            // produces.
            jBSolve_.setEnabled(false);
            Solve_Int_1=0;                                                      /* 関数の数    */
            Solve_Int_2=2;                                                      /* DynamicTable の行列 */
            jTable1.setModel(new javax.swing.table.DefaultTableModel(
                    new Object [][] {
                        
                    },
                    new String [] {
                        "Parameter", "Number"
                    }
                    ));
        }
    }
    
    /**
     * Resets the text, table, counters and labels; Solve stays off until the next successful
     * evaluation.
     */
    private void jBClear_ActionPerformed(ActionEvent evt) {
        jTextArea_Solve_.setText("");
        Solve_Int_1=0;                                                          /* 関数の数    */
        Solve_Int_2=2;                                                          /* DynamicTable */
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    
                },
                new String [] {
                    "Parameter", "Number"
                }
                ));
        jLStatus_.setText("");
        jBSolve_.setEnabled(false);
        jLFName_.setText("");
    }
    /* get */
    public String get_jLFName_() {
        String Ret_="";
        Ret_=jLFName_.getText();
        return Ret_;
    }
    public String get_jLStatus_() {
        String Ret_="";
        Ret_=jLStatus_.getText();
        return Ret_;
    }
    public String get_jTextArea_Solve_() {
        String Ret_="";
        Ret_=jTextArea_Solve_.getText();
        return Ret_;
    }
    /* set */
    public void set_jLFName_(String S) {
        jLFName_.setText(S);
    }
    public void set_jLStatus_(String S) {
        jLStatus_.setText(S);
    }
    /**
     * Loaded text needs a fresh evaluation, so this resets the same state as Clear while keeping
     * the new text.
     */
    public void set_jTextArea_Solve_(String S) {
        jTextArea_Solve_.setText(S);
        Solve_Int_1=0;                                                          /* 関数の数    */
        Solve_Int_2=2;                                                          /* DynamicTable */
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    
                },
                new String [] {
                    "Parameter", "Number"
                }
                ));
        jLStatus_.setText("");
        jBSolve_.setEnabled(false);
        jLFName_.setText("");
    }
    public void set_jBSolve_(boolean s) {
        jBSolve_.setEnabled(s);
    }
    /* Global Variable */
    private int Xz=0,Yz=0;
    /* Values */
    private boolean Solve_Boolean_1=false;                                                  /* 計算可能かどうかかチェック使用 */
    private boolean Solve_Boolean_2=false;
    /**
     * Solve_Int_1 is the parameter (row) count and Solve_Int_2 the column count, which must stay 2
     * to match the two headers and canEdit. Solve_Int_5 is the row index and Solve_Int_6 the
     * failure count for one Solve click.
     */
    private int     Solve_Int_1=0,Solve_Int_2=0,Solve_Int_3=0,Solve_Int_4=0,Solve_Int_5=0,Solve_Int_6=0;
    /**
     * Passed to FormaterS.Set_String when the answer is written back into the table.
     */
    private int     Solver_Answer_NumberOfFormat=8;
    
    private double	Solve_Double_1=0;
    private String	Solve_String_0="";
    private String	Solve_String_1="";
}
