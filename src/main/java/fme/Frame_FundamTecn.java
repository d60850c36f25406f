/*
 * Builds a fixed-layout Swing page with three word-wrapped text areas and one table, stacked in
 * bordered panels under two title labels. Each text area reports every key release to
 * CBData.FundamTecn.on_update with its own section key. The table's five buttons forward clicks to
 * CBData.CaracObjProd row operations, so content lives in those data objects and this class only
 * lays out components and routes events. The constructor calls initialize, which calls
 * getJContentPane once; that builds every panel through lazy getters, and some getters depend on
 * others having run first. set_params stores the tag that print_page and validar_pg turn into a
 * caption, and print_page must run before print, which delegates to the handler it creates.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

//------------------------------------------------------------------------------
public class Frame_FundamTecn extends JInternalFrame implements Pagina_Base
 {
  private static final long serialVersionUID = 1L;

  /**
   * Created anew by each print_page call and used by print; it stays null until print_page has run
   * once.
   */
  CHPrint print_handler;

  //Layout------------------------------------------------------------------------
  private JPanel jContentPane = null;
  private JLabel jLabel_Titulo = null;
  private JLabel jLabel_PT2020 = null;
  private JPanel jPanel_DescProj = null;
  private JLabel jLabel_DescProj = null;
  private JScrollPane jScrollPane_DescProj = null;
  private JTextArea jTextArea_DescProj = null;
  /**
   * Starts with empty text and is public; no code in this class ever writes to it.
   */
  public JLabel jLabel_DescProj_Count = null;
  private JPanel jPanel_DescEstArte = null;
  private JLabel jLabel_DescEstArte = null;
  private JScrollPane jScrollPane_DescEstArte = null;
  private JTextArea jTextArea_DescEstArte = null;
  public JLabel jLabel_DescEstArte_Count = null;
  private JPanel jPanel_CaracObjProd = null;
  private JLabel jLabel_CaracObjProd = null;
  private JLabel jLabel_nota = null;
  private JScrollPane jScrollPane_CaracObjProd = null;
  private JTable_Tip jTable_CaracObjProd = null;
  private JButton jButton_CaracObjProdCopy = null;
  private JButton jButton_CaracObjProdUp = null;
  private JButton jButton_CaracObjProdAdd = null;
  private JButton jButton_CaracObjProdIns = null;
  private JButton jButton_CaracObjProdDel = null;
  private JPanel jPanel_DesenvTecn = null;
  private JLabel jLabel_DesenvTecn = null;
  private JScrollPane jScrollPane_DesenvTecn = null;
  private JTextArea jTextArea_DesenvTecn = null;
  public JLabel jLabel_DesenvTecn_Count = null;

  /**
   * Page key given to fmeApp.Paginas.getCaption for the print header and the validation group
   * caption; it is empty until set_params runs.
   */
  String tag = "";

  public Frame_FundamTecn() 
   {
    initialize();
   }

  /**
   * The height is fixed rather than measured: the last panel starts at y 860 and is 310 tall, so
   * it ends at 1170, and 1180 leaves a 10-pixel margin below it. The frame itself is sized 2000
   * tall in initialize.
   */
  public Dimension getSize()
   {
    return new Dimension( fmeApp.width-35, 1180 );
   }

  /**
   * With a null layout nothing repositions children, so this moves a component up by n pixels and
   * keeps its x, width and height.
   */
  void up_component( Component c, int n )
   {
    Rectangle r = c.getBounds();
    r.y-=n;
    c.setBounds(r);
   }

  /**
   * Hides both title labels and shifts each of the four panels up 30 pixels into the freed space,
   * so DescProj moves from y 50 to y 20. Each call shifts them another 30, so it is meant to run
   * once per frame.
   */
  public void tirar_titulo()
   {
    jLabel_Titulo.setVisible(false);
    jLabel_PT2020.setVisible(false);

    up_component( jPanel_DescProj, 30 );
    up_component( jPanel_DescEstArte, 30 );
    up_component( jPanel_CaracObjProd, 30 );
    up_component( jPanel_DesenvTecn, 30 );
   }

  /**
   * Only the tag is kept; params is not read.
   */
  public void set_params(String _tag, HashMap params)
   {
    tag = _tag;
   }

  private void initialize() 
   {
    this.setSize(fmeApp.width-35,2000);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // A null layout means every child is placed only by its own setBounds values.
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);

    this.setMaximumSize( new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE) );
   }

  //jContentPane--
  
  private JPanel getJContentPane()
   {
    // The content pane is built only on the first call, and later calls return the same instance.
    if (jContentPane == null) 
     {
      jLabel_PT2020 = new Label2020();

      jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");

      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

      jContentPane.add(jLabel_Titulo, null);
      jContentPane.add(jLabel_PT2020, null);
      jContentPane.add(getJPanel_DescProj(), null);
      jContentPane.add(getJPanel_DescEstArte(), null);
      jContentPane.add(getJPanel_CaracObjProd(), null);
      jContentPane.add(getJPanel_DesenvTecn(), null);
     }
    return jContentPane;
   }

  //Descrição do projeto--

  private JPanel getJPanel_DescProj()
   {
    if (jPanel_DescProj == null)
     {
      jLabel_DescProj = new JLabel();
      jLabel_DescProj.setBounds(new Rectangle(12, 10, 616, 18));
      jLabel_DescProj.setText("Descrição do projeto com identificação dos objetivos e metas");
      jLabel_DescProj.setFont(fmeComum.letra_bold);

      jPanel_DescProj = new JPanel();
      jPanel_DescProj.setLayout(null);
      // Width is fmeApp.width-60 while the scroll pane inside sits at x 15 with width
      // fmeApp.width-90, so it ends 15 pixels short of the panel's right edge.
      jPanel_DescProj.setBounds(new Rectangle(15, 50, fmeApp.width-60, 300));
      jPanel_DescProj.setBorder(fmeComum.blocoBorder);
      jPanel_DescProj.setName("desc_proj_texto");

      jLabel_DescProj_Count = new JLabel("");
      // Right-aligned against the scroll pane: x is panel width minus 215 and the label is 200
      // wide, ending 15 pixels from the edge; y is the scroll pane's y (35) minus 15, which is 20.
      // Calling getJScrollPane_DescProj here creates the scroll pane early, and the later add gets
      // that same instance.
      jLabel_DescProj_Count.setBounds(new Rectangle(jPanel_DescProj.getWidth()-200-15, getJScrollPane_DescProj().getY()-15, 200, 20));
      jLabel_DescProj_Count.setFont(fmeComum.letra_pequena);
      jLabel_DescProj_Count.setForeground(Color.GRAY);
      jLabel_DescProj_Count.setHorizontalAlignment(SwingConstants.RIGHT);

      jPanel_DescProj.add(jLabel_DescProj, null);
      jPanel_DescProj.add(jLabel_DescProj_Count, null);
      jPanel_DescProj.add(getJScrollPane_DescProj(), null);
     }
    return jPanel_DescProj;
   }

  private JScrollPane getJScrollPane_DescProj()
   {
    if (jScrollPane_DescProj == null)
     {
      jScrollPane_DescProj = new JScrollPane();
      jScrollPane_DescProj.setBounds(new Rectangle(15, 35, fmeApp.width-90, 250));
      jScrollPane_DescProj.setPreferredSize(new Dimension(250, 250));
      jScrollPane_DescProj.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_DescProj.setViewportView(getJTextArea_DescProj());
     }
    return jScrollPane_DescProj;
   }

  public JTextArea getJTextArea_DescProj()
   {
    if (jTextArea_DescProj == null)
     {
      jTextArea_DescProj = new JTextArea();
      jTextArea_DescProj.setLineWrap(true);
      jTextArea_DescProj.setWrapStyleWord(true);
      jTextArea_DescProj.setMargin(new Insets(5, 5, 5, 5));
      jTextArea_DescProj.addKeyListener
      ( 
       new KeyListener()
        {
         public void keyTyped   (java.awt.event.KeyEvent e)  { }
         // The key is reported on release rather than press, so on_update runs once per keystroke
         // with the key "desc_proj"; the other two text areas use the keys "estado_arte" and
         // "desenv_tecn", the same ones clear_page uses.
         public void keyReleased(java.awt.event.KeyEvent e)  { CBData.FundamTecn.on_update("desc_proj"); }
         public void keyPressed (java.awt.event.KeyEvent e)  { }
        }
      );
     }
    return jTextArea_DescProj;
   }

  //Estado da Arte--

  private JPanel getJPanel_DescEstArte()
   {
    if (jPanel_DescEstArte == null)
     {
      jLabel_DescEstArte = new JLabel();
      jLabel_DescEstArte.setBounds(new Rectangle(12, 10, fmeApp.width-90, 25));
      jLabel_DescEstArte.setText("<html>Descreva o Estado da Arte na área fundamental do projeto e explicite como se posicionam os desenvolvimentos propostos em relação ao Estado da Arte</html>");
      jLabel_DescEstArte.setFont(fmeComum.letra_bold);

      jPanel_DescEstArte = new JPanel();
      jPanel_DescEstArte.setLayout(null);
      // Panels stack with 10-pixel gaps: DescProj covers y 50 to 350, so this one starts at 360.
      // It is 305 tall, ending at 665, so CaracObjProd starts at 675, ends at 850, and DesenvTecn
      // starts at 860.
      jPanel_DescEstArte.setBounds(new Rectangle(15, 360, fmeApp.width-60, 305));
      jPanel_DescEstArte.setBorder(fmeComum.blocoBorder);
      jPanel_DescEstArte.setName("desc_est_arte_texto");

      jLabel_DescEstArte_Count = new JLabel("");
      // Same placement rule as the DescProj counter, but the scroll pane here is at y 40, so the
      // label sits at y 25.
      jLabel_DescEstArte_Count.setBounds(new Rectangle(jPanel_DescEstArte.getWidth()-200-15, getJScrollPane_DescEstArte().getY()-15, 200, 20));
      jLabel_DescEstArte_Count.setFont(fmeComum.letra_pequena);
      jLabel_DescEstArte_Count.setForeground(Color.GRAY);
      jLabel_DescEstArte_Count.setHorizontalAlignment(SwingConstants.RIGHT);

      jPanel_DescEstArte.add(jLabel_DescEstArte, null);
      jPanel_DescEstArte.add(jLabel_DescEstArte_Count, null);
      jPanel_DescEstArte.add(getJScrollPane_DescEstArte(), null);
     }
    return jPanel_DescEstArte;
   }

  private JScrollPane getJScrollPane_DescEstArte()
   {
    if (jScrollPane_DescEstArte == null)
     {
      jScrollPane_DescEstArte = new JScrollPane();
      // Starts at y 40 rather than 35 because this panel's heading label is 25 tall and wraps as
      // HTML.
      jScrollPane_DescEstArte.setBounds(new Rectangle(15, 40, fmeApp.width-90, 250));
      jScrollPane_DescEstArte.setPreferredSize(new Dimension(250, 250));
      jScrollPane_DescEstArte.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_DescEstArte.setViewportView(getJTextArea_DescEstArte());
     }
    return jScrollPane_DescEstArte;
   }

  public JTextArea getJTextArea_DescEstArte()
   {
    if (jTextArea_DescEstArte == null)
     {
      jTextArea_DescEstArte = new JTextArea();
      jTextArea_DescEstArte.setLineWrap(true);
      jTextArea_DescEstArte.setWrapStyleWord(true);
      jTextArea_DescEstArte.setMargin(new Insets(5, 5, 5, 5));
      jTextArea_DescEstArte.addKeyListener
      ( 
       new KeyListener()
        {
         public void keyTyped   (java.awt.event.KeyEvent e)  { }
         public void keyReleased(java.awt.event.KeyEvent e)  { CBData.FundamTecn.on_update("estado_arte"); }
         public void keyPressed (java.awt.event.KeyEvent e)  { }
        }
      );
     }
    return jTextArea_DescEstArte;
   }

  //Características inovadoras do produto/processo/serviço--

  private JPanel getJPanel_CaracObjProd()
   {
    if (jPanel_CaracObjProd == null)
     {
      jLabel_CaracObjProd = new JLabel();
      jLabel_CaracObjProd.setBounds(new Rectangle(12, 10, 616, 25));
      jLabel_CaracObjProd.setText("<html>Caracteristicas inovadoras do produto/processo/serviço objeto do projeto</html>");
      jLabel_CaracObjProd.setFont(fmeComum.letra_bold);

      jLabel_nota = new JLabel();
      // The note sits at y 156, just under the table's scroll pane, which runs from y 36 to 157,
      // and it fits inside the panel's 175-pixel height.
      jLabel_nota.setBounds(new Rectangle(17, 156, 603, 16));
      jLabel_nota.setText("Nota: Inserir apenas as características que possam ser quantificadas");
      jLabel_nota.setFont(fmeComum.letra_pequena);

      jButton_CaracObjProdCopy = new JButton(fmeComum.copiarLinha);
      jButton_CaracObjProdCopy.addMouseListener(new Frame_FundamTecn_jButton_CaracObjProdCopy_mouseAdapter(this));
      jButton_CaracObjProdCopy.setToolTipText("Copiar Linha");
      // The five buttons sit 40 pixels apart, from fmeApp.width-265 to fmeApp.width-105, each 30
      // wide. The last one ends at fmeApp.width-75, about level with the scroll pane's right edge
      // at 16 plus fmeApp.width-90.
      jButton_CaracObjProdCopy.setBounds(new Rectangle(fmeApp.width-105-160, 11, 30, 22));

      jButton_CaracObjProdUp = new JButton(fmeComum.subirLinha);
      jButton_CaracObjProdUp.addMouseListener(new Frame_FundamTecn_jButton_CaracObjProdUp_mouseAdapter(this));
      jButton_CaracObjProdUp.setToolTipText("Trocar Linhas");
      jButton_CaracObjProdUp.setBounds(new Rectangle(fmeApp.width-105-120, 11, 30, 22));

      jButton_CaracObjProdAdd = new JButton(fmeComum.novaLinha);
      jButton_CaracObjProdAdd.addMouseListener(new Frame_FundamTecn_jButton_CaracObjProdAdd_mouseAdapter(this));
      jButton_CaracObjProdAdd.setToolTipText("Nova Linha");
      jButton_CaracObjProdAdd.setBounds(new Rectangle(fmeApp.width-105-80, 11, 30, 22));

      jButton_CaracObjProdIns = new JButton(fmeComum.inserirLinha);
      jButton_CaracObjProdIns.addMouseListener(new Frame_FundamTecn_jButton_CaracObjProdIns_mouseAdapter(this));
      jButton_CaracObjProdIns.setToolTipText("Inserir Linha");
      jButton_CaracObjProdIns.setBounds(new Rectangle(fmeApp.width-105-40, 11, 30, 22));

      jButton_CaracObjProdDel = new JButton(fmeComum.apagarLinha);
      jButton_CaracObjProdDel.addMouseListener(new Frame_FundamTecn_jButton_CaracObjProdDel_mouseAdapter(this));
      jButton_CaracObjProdDel.setToolTipText("Apagar Linha");
      jButton_CaracObjProdDel.setBounds(new Rectangle(fmeApp.width-105, 11, 30, 22));

      jPanel_CaracObjProd = new JPanel();
      jPanel_CaracObjProd.setLayout(null);
      jPanel_CaracObjProd.setBounds(new Rectangle(15, 675, fmeApp.width-60, 175));
      jPanel_CaracObjProd.setBorder(fmeComum.blocoBorder);

      jPanel_CaracObjProd.add(jLabel_CaracObjProd, null);
      jPanel_CaracObjProd.add(jLabel_nota, null);
      jPanel_CaracObjProd.add(jButton_CaracObjProdCopy, null);
      jPanel_CaracObjProd.add(jButton_CaracObjProdUp, null);
      jPanel_CaracObjProd.add(jButton_CaracObjProdAdd, null);
      jPanel_CaracObjProd.add(jButton_CaracObjProdIns, null);
      jPanel_CaracObjProd.add(jButton_CaracObjProdDel, null);
      jPanel_CaracObjProd.add(getJScrollPane_CaracObjProd(), null);
     }
    return jPanel_CaracObjProd;
   }

  public JScrollPane getJScrollPane_CaracObjProd()
   {
    if (jScrollPane_CaracObjProd == null)
     {
      jScrollPane_CaracObjProd = new JScrollPane();
      jScrollPane_CaracObjProd.setBounds(new Rectangle(16, 36, fmeApp.width-90, 121));
      // setBounds must come before this call, because getJTable_CaracObjProd reads this scroll
      // pane's width when it builds the table.
      jScrollPane_CaracObjProd.setViewportView(getJTable_CaracObjProd());
      jScrollPane_CaracObjProd.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      // With no horizontal bar and the vertical bar always shown, the viewport width stays the
      // same whether the table has few rows or many.
      jScrollPane_CaracObjProd.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
     }
    return jScrollPane_CaracObjProd;
   }

  /**
   * Reads jScrollPane_CaracObjProd.getWidth() on first use, so the first call has to come from
   * getJScrollPane_CaracObjProd after that field is assigned and sized; a first call from anywhere
   * else throws a NullPointerException.
   */
  public JTable getJTable_CaracObjProd()
   {
    if (jTable_CaracObjProd == null)
     {
      jTable_CaracObjProd = new JTable_Tip(45, jScrollPane_CaracObjProd.getWidth());
      jTable_CaracObjProd.setRowHeight(18);
      jTable_CaracObjProd.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      // Single selection limits the row buttons to one selected row at a time.
      jTable_CaracObjProd.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     }
    return jTable_CaracObjProd;
   }
 
  /**
   * The click carries no row index: on_copy_row takes no arguments, so which row is copied is
   * decided by CBData.CaracObjProd. The four handlers below work the same way.
   */
  void jButton_CaracObjProdCopy_mouseClicked(MouseEvent e) 
   {
    CBData.CaracObjProd.on_copy_row();
   }

  void jButton_CaracObjProdUp_mouseClicked(MouseEvent e) 
   {
    CBData.CaracObjProd.on_up_row();
   }

  void jButton_CaracObjProdAdd_mouseClicked(MouseEvent e) 
   {
    CBData.CaracObjProd.on_add_row();
   }

  void jButton_CaracObjProdDel_mouseClicked(MouseEvent e) 
   {
    CBData.CaracObjProd.on_del_row();
   }

  void jButton_CaracObjProdIns_mouseClicked(MouseEvent e) 
   {
    CBData.CaracObjProd.on_ins_row();
   }

  //Desenvolvimento tecnológico--

  private JPanel getJPanel_DesenvTecn()
   {
    if (jPanel_DesenvTecn == null)
     {
      jLabel_DesenvTecn = new JLabel();
      jLabel_DesenvTecn.setBounds(new Rectangle(12, 10, fmeApp.width-90, 25));
      jLabel_DesenvTecn.setText("<html>Fundamentação das características quantificáveis que tenha apontado no quadro anterior, "+
                                "nomeadamente referindo-as face ao desempenho de soluções comparáveis</html>");
      jLabel_DesenvTecn.setFont(fmeComum.letra_bold);

      jPanel_DesenvTecn = new JPanel();
      jPanel_DesenvTecn.setLayout(null);
      jPanel_DesenvTecn.setBounds(new Rectangle(15, 860, fmeApp.width-60, 310));
      jPanel_DesenvTecn.setBorder(fmeComum.blocoBorder);
      jPanel_DesenvTecn.setName("desenv_tecn_texto");

      jLabel_DesenvTecn_Count = new JLabel("");
      jLabel_DesenvTecn_Count.setBounds(new Rectangle(jPanel_DesenvTecn.getWidth()-200-15, getJScrollPane_DesenvTecn().getY()-15, 200, 20));
      jLabel_DesenvTecn_Count.setFont(fmeComum.letra_pequena);
      jLabel_DesenvTecn_Count.setForeground(Color.GRAY);
      jLabel_DesenvTecn_Count.setHorizontalAlignment(SwingConstants.RIGHT);

      jPanel_DesenvTecn.add(jLabel_DesenvTecn, null);
      jPanel_DesenvTecn.add(jLabel_DesenvTecn_Count, null);
      jPanel_DesenvTecn.add(getJScrollPane_DesenvTecn(), null);
     }
    return jPanel_DesenvTecn;
   }

  private JScrollPane getJScrollPane_DesenvTecn()
   {
    if(jScrollPane_DesenvTecn == null)
     {
      jScrollPane_DesenvTecn = new JScrollPane();
      jScrollPane_DesenvTecn.setBounds(new Rectangle(15, 45, fmeApp.width-90, 250));
      jScrollPane_DesenvTecn.setPreferredSize(new Dimension(250, 250));
      jScrollPane_DesenvTecn.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_DesenvTecn.setViewportView(getJTextArea_DesenvTecn());
     }
    return jScrollPane_DesenvTecn;
   }

  public JTextArea getJTextArea_DesenvTecn()
   {
    if (jTextArea_DesenvTecn == null)
     {
      jTextArea_DesenvTecn = new JTextArea();
      jTextArea_DesenvTecn.setLineWrap(true);
      jTextArea_DesenvTecn.setWrapStyleWord(true);
      jTextArea_DesenvTecn.setMargin(new Insets(5, 5, 5, 5));
      jTextArea_DesenvTecn.addKeyListener
      (
       new KeyListener()
        {
         public void keyTyped   (java.awt.event.KeyEvent e)  { }
         public void keyReleased(java.awt.event.KeyEvent e)  { CBData.FundamTecn.on_update("desenv_tecn"); }
         public void keyPressed (java.awt.event.KeyEvent e)  { }
        }
      );
     }
    return jTextArea_DesenvTecn;
   }

  //Print_page--
  public void print_page()
   {
    // The caption comes from tag, so set_params should have run first; with the initial empty tag,
    // getCaption receives "".
    String caption = fmeApp.Paginas.getCaption(tag);

    print_handler = new CHPrint( this );
    print_handler.start();

    // The print width is 1.30 times the table panel's width; for example, with fmeApp.width 1000
    // the panel is 940 wide and the scale target is 1222.
    print_handler.scaleToWidth( (int) (1.30*jPanel_CaracObjProd.getWidth()) ); 
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = fmeComum.title;
    print_handler.footer_pag = _lib.get_pagina(caption);

    // The footer shows the promoter's name, read from the "nome" field of CBData.Promotor when
    // printing starts.
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
   }

  public int print(Graphics g, PageFormat pf, int pageIndex) 
   {
    // Uses the handler made by the latest print_page call, so print_page must run before this
    // method.
    return print_handler.print(g,pf,pageIndex);
   }

  //Clear_page--
  public void clear_page()
   {
    // Both data objects are cleared first, so the three on_update calls below see the emptied
    // state. They are the same calls the text-area key listeners make, so whatever those calls
    // refresh also runs without any typing; CaracObjProd gets no on_update call.
    CBData.FundamTecn.Clear();
    CBData.CaracObjProd.Clear();

    CBData.FundamTecn.on_update("desc_proj");
    CBData.FundamTecn.on_update("estado_arte");
    CBData.FundamTecn.on_update("desenv_tecn");
   }

  public CHValid_Grp validar_pg()
   {
    // Gathers the results of four checks under this page's caption, each called with null, and
    // returns the group to the caller.
    CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));

    grp.add_grp( CBData.FundamTecn.validar_1(null) );

    grp.add_grp( CBData.FundamTecn.validar_2(null) );

    grp.add_grp( CBData.CaracObjProd.validar(null) );

    grp.add_grp( CBData.FundamTecn.validar_3(null) );

    return grp;
   }

 }
//------------------------------------------------------------------------------
